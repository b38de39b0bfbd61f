// Stand-in for androidx.compose.ui.semantics.SemanticsNode as the scroll-capture search sees it: its layout node and its depth in the tree.
package unnamed;

public final class ScrollCaptureNode {
    public final LayoutScope outerNode;
    public final boolean mergingEnabled;
    public final TreeNode node;
    /** The node's own semantics configuration. */
    public final TermsTransaction config;
    /** The number of ancestors of node. */
    public final int depth;

    public ScrollCaptureNode(LayoutScope outerNode, boolean mergingEnabled, LayoutTreeNode node, TermsTransaction config) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.node = node;
        this.config = config;
        int d = 0;
        for (LayoutNode p = node.parent; p != null; p = p.parent) {
            d++;
        }
        this.depth = d;
    }

    @Override
    public String toString() {
        return "SemanticsNode(" + node + ", depth=" + depth + ")";
    }
}
