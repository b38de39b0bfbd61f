// Stand-in for androidx.compose.ui.node.LayoutNode as SubcomposeLayout sees it: its lookahead pass state, children list and invalidation.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LayoutTreeNode extends TreeNode {
    /** The lookahead pass state (LayoutNodeLayoutDelegate): its stage and its lookahead layout. */
    public static final class Lookahead {
        /** The layout state (3 = laying out in lookahead). */
        public int stage;
        public final LookaheadLayout lookaheadLayout;

        Lookahead(LayoutTreeNode node) {
            this.lookaheadLayout = new LookaheadLayout(node);
        }
    }

    /** The lookahead pass delegate: the child nodes it measures. */
    public static final class LookaheadLayout {
        private final LayoutTreeNode node;

        LookaheadLayout(LayoutTreeNode node) {
            this.node = node;
        }

        public List getChildNodes() {
            List result = new ArrayList();
            for (LayoutNode child : node.children) {
                result.add(child);
            }
            return result;
        }
    }

    public final Lookahead lookahead = new Lookahead(this);
    /** Set when the node needs measuring (and, in lookahead, laying out) again. */
    public boolean measurePending;
    public boolean lookaheadMeasurePending;

    public LayoutTreeNode() {
    }

    public List getChildrenList() {
        return new ArrayList<>(children);
    }

    /** Requests a lookahead remeasure (markDirty(forceRequest) of the lookahead pass). */
    public void markDirty(boolean forceRequest) {
        lookaheadMeasurePending = true;
    }

    /** requestRemeasure with defaults. */
    public static void invalidate$default(LayoutTreeNode node, boolean forceRequest, int mask) {
        node.measurePending = true;
    }
}
