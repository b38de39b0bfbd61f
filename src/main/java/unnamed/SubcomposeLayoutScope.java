/*
 * Gives subcomposition code a measure scope backed by a LayoutState. Unit conversions, density,
 * font scale, layout direction and layout calls forward to the state's density scope, while pxToDp
 * and dpToPxFloat compute directly from its density. subcompose returns the children of a slot
 * already known by key. Otherwise it records the slot id in the post-lookahead list, composes the
 * slot when new, and returns its child nodes marked for remeasuring.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SubcomposeLayoutScope implements DensityScope, LayoutMeasureScope {
    public final LayoutState layoutState;
    public final SlotMeasureScope scope;

    public SubcomposeLayoutScope(LayoutState layoutState) {
        this.layoutState = layoutState;
        this.scope = layoutState.density;
    }

    @Override
    public final int roundSpToPx(long j) {
        return this.scope.roundSpToPx(j);
    }

    @Override
    public final float spToPx(long j) {
        return this.scope.spToPx(j);
    }

    @Override
    public final int roundDpToPx(float f) {
        return this.scope.roundDpToPx(f);
    }

    @Override
    public final List subcompose(Object slotId, ContentCallback content) {
        LayoutState layoutState = this.layoutState;
        // A slot found in nodeByKey with a non-null children list returns at once, skipping all
        // the post-lookahead bookkeeping below.
        LayoutTreeNode layoutNode = (LayoutTreeNode) layoutState.nodeByKey.get(slotId);
        List childrenList = layoutNode != null ? layoutNode.getChildrenList() : null;
        if (childrenList != null) {
            return childrenList;
        }
        HashMap hashMap = layoutState.postLookaheadNodes;
        ObserverList observerList = layoutState.postLookaheadIds;
        int i = observerList.size;
        int i2 = layoutState.postLookaheadIndex;
        // postLookaheadIndex is the write position in postLookaheadIds; a position past the end is
        // logged as an error and null is returned, since no id can be written there.
        if (i < i2) {
            Log2.log("Error: currentPostLookaheadIndex cannot be greater than the size of thepostLookaheadComposedSlotIds list.");
            return null;
        }
        // At the end of the list the id is appended; otherwise it overwrites the id at that
        // position, and either way the index then moves on. Ids [a, b] with index 1 and slot c
        // give [a, c] and index 2, and a following slot d is appended, giving [a, c, d] and index
        // 3.
        if (i == i2) {
            observerList.add(slotId);
        } else {
            Object[] objArr = observerList.elements;
            Object obj = objArr[i2];
            objArr[i2] = slotId;
        }
        layoutState.postLookaheadIndex++;
        // A slot not yet in postLookaheadNodes is composed and stored in composedSlots, and the
        // root is flagged: markDirty when its lookahead stage is 3, otherwise invalidate$default
        // with true and 6.
        if (!hashMap.containsKey(slotId)) {
            SlotHandle slotHandle = layoutState.composeSlot(slotId, content);
            layoutState.composedSlots.put(slotId, slotHandle);
            LayoutTreeNode layoutNode2 = layoutState.rootNode;
            if (layoutNode2.lookahead.stage == 3) {
                layoutNode2.markDirty(true);
            } else {
                LayoutTreeNode.invalidate$default(layoutNode2, true, 6);
            }
        }
        // Each child of the slot's node gets needsRemeasure set before the list is returned; a
        // slot still without a node yields the empty list rather than null.
        LayoutTreeNode layoutNode3 = (LayoutTreeNode) hashMap.get(slotId);
        if (layoutNode3 != null) {
            List childNodes = layoutNode3.lookahead.lookaheadLayout.getChildNodes();
            ObserverListView childView = (ObserverListView) childNodes;
            int size = childView.vector.size;
            int i3 = 0;
            while (i3 < size) {
                ChildNode childNode = (ChildNode) childView.get(i3);
                childNode.state.needsRemeasure = true;
                i3++;
            }
            return childNodes;
        }
        return EmptyLists.INSTANCE;
    }

    @Override
    public final long toDpSize(long j) {
        return this.scope.toDpSize(j);
    }

    @Override
    public final float getDensity() {
        return this.scope.density;
    }

    @Override
    public final float toDpFromSp(long j) {
        return this.scope.toDpFromSp(j);
    }

    @Override
    public final LayoutResult layout(int i, int i2, Map map, Callback2 callback2) {
        return this.scope.layout(i, i2, map, callback2);
    }

    @Override
    public final BackendLayoutDirection getLayoutDirection() {
        return this.scope.layoutDirection;
    }

    @Override
    public final long toSizeFromDp(float f) {
        return this.scope.toSizeFromDp(f);
    }

    @Override
    public final float getFontScale() {
        return this.scope.fontScale;
    }

    @Override
    public final float toDpFromPx(int i) {
        return this.scope.toDpFromPx(i);
    }

    /**
     * Divides by the density instead of forwarding: with density 2, the value 30 gives 15.
     */
    @Override
    public final float pxToDp(float f) {
        return f / this.scope.getDensity();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.scope.isLookingAhead();
    }

    /**
     * Behaves exactly like layout, forwarding the same arguments to scope.layout.
     */
    @Override
    public final LayoutResult layoutDelegated(int i, int i2, Map map, Callback2 callback2) {
        return this.scope.layout(i, i2, map, callback2);
    }

    @Override
    public final long dpToSize(float f) {
        return this.scope.dpToSize(f);
    }

    @Override
    public final long toPxSize(long j) {
        return this.scope.toPxSize(j);
    }

    /**
     * Multiplies by the density directly: density 2.5 turns 4 into 10.
     */
    @Override
    public final float dpToPxFloat(float f) {
        return this.scope.getDensity() * f;
    }
}
