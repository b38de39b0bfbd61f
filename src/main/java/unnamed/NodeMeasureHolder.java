/*
 * Pairs a layout node with its scope; createMeasurePass builds a new ScrollCaptureNode from both
 * on each call, with the flag false and a fresh TermsTransaction.
 */
package unnamed;

public final class NodeMeasureHolder {
    public final LayoutTreeNode node;
    public final LayoutScope layoutScope;

    public NodeMeasureHolder(LayoutTreeNode layoutNode, LayoutScope layoutScope) {
        this.node = layoutNode;
        this.layoutScope = layoutScope;
    }

    public final ScrollCaptureNode createMeasurePass() {
        return new ScrollCaptureNode(this.layoutScope, false, this.node, new TermsTransaction());
    }
}
