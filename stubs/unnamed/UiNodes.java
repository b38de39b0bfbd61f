// Part of the Compose stand-in: how widgets emit a node of the tree through the composer's node API.
package unnamed;

public final class UiNodes {
    private UiNodes() {
    }

    /** The constructor the composer calls when it inserts a widget's node. */
    private static final kotlin.jvm.functions.Function0 NEW_NODE = new of1() {
        @Override
        public Object c() {
            return new LayoutNode();
        }
    };

    /**
     * Emits one node under the current node, runs setup.invoke(node) on every composition (setup may
     * be null; text, value, enabled and the callbacks are reset before it), then composes
     * content.invoke(composer, 0) (may be null) as the node's children.
     */
    public static LayoutNode emit(ag0 composer, String kind, kotlin.jvm.functions.Function1 setup,
            kotlin.jvm.functions.Function2 content) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NEW_NODE);
        } else {
            composer.useNode();
        }
        LayoutNode node = composer.currentNode();
        // Each composition sets the node afresh: nothing of an earlier pass stays.
        node.kind = kind;
        node.text = null;
        node.value = null;
        node.enabled = true;
        node.onClick = null;
        node.onValueChange = null;
        node.onDismiss = null;
        if (setup != null) {
            setup.invoke(node);
        }
        // Composed elements (Modifier.composed) are built here, as Layout materializes its modifier.
        if (node.modifier != null) {
            node.modifier = u95.D(composer, node.modifier);
        }
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endNode();
        return node;
    }
}
