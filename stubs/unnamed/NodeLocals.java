// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf: a modifier node's view of a composition local.
package unnamed;

public final class NodeLocals {
    private NodeLocals() {
    }

    /** The local's value at the node: the locals of the node's LayoutNode when it has one, else the local's default. */
    public static Object currentValueOf(Object node, LocalKey local) {
        if (node instanceof LayoutNode && ((LayoutNode) node).locals instanceof PersistentCompositionLocalMap) {
            PersistentCompositionLocalMap m = (PersistentCompositionLocalMap) ((LayoutNode) node).locals;
            if (m.containsKey(local)) {
                return m.get(local);
            }
        }
        return local.defaultValue();
    }
}
