// Stand-in for androidx.compose.ui.layout.LayoutNodeSubcompositionsState (the slots a SubcomposeLayout composed, by slot id).
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutState {
    public final LayoutTreeNode rootNode;
    /** The measure scope of the layout. */
    public final SlotMeasureScope density;
    /** Nodes already composed for a slot id. */
    public final HashMap nodeByKey = new HashMap();
    /** Nodes composed after the lookahead pass, and their ids in call order. */
    public final HashMap postLookaheadNodes = new HashMap();
    public final ObserverList postLookaheadIds;
    public int postLookaheadIndex;
    /** The handle of each slot composed here. */
    public final Map composedSlots = new LinkedHashMap();

    public LayoutState(LayoutTreeNode rootNode, SlotMeasureScope density, ObserverList postLookaheadIds) {
        this.rootNode = rootNode;
        this.density = density;
        this.postLookaheadIds = postLookaheadIds;
    }

    /** Adds the slot's node under the root and returns its handle (this whole-tree stand-in runs no subcompositions). */
    public SlotHandle composeSlot(Object slotId, ContentCallback content) {
        LayoutTreeNode node = new LayoutTreeNode();
        node.parent = rootNode;
        rootNode.children.add(node);
        postLookaheadNodes.put(slotId, node);
        final LayoutTreeNode slotNode = node;
        return new SlotHandle() {
            @Override
            public String toString() {
                return "SlotHandle(" + slotNode + ")";
            }
        };
    }
}
