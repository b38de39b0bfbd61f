// Stand-in for androidx.compose.ui.node.DelegatableNode_androidKt.requireView: the host view of an attached modifier node.
package unnamed;

public final class NodeViews {
    private NodeViews() {
    }

    /** Modifier nodes are not attached to a host view in this whole-tree stand-in, so there is none to give. */
    public static android.view.View findView(ViewNode node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }
}
