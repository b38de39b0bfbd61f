// Stand-in for androidx.compose.foundation.lazy.LazyListState: the first visible item and its scroll offset (nothing is measured here, so scrolling sets them).
package unnamed;

public class ListState {
    private final MutableState2 index;
    private final MutableState2 offset;

    public ListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.index = new MutableState2(firstVisibleItemIndex, StatePolicies.DEFAULT);
        this.offset = new MutableState2(firstVisibleItemScrollOffset, StatePolicies.DEFAULT);
    }

    public int getFirstVisibleItemIndex() {
        return (Integer) index.getValue();
    }

    public int getFirstVisibleItemScrollOffset() {
        return (Integer) offset.getValue();
    }

    /** scrollToItem(index, scrollOffset): the item becomes the first visible one. */
    public void scrollToItem(int itemIndex, int scrollOffset) {
        index.setValue(Math.max(0, itemIndex));
        offset.setValue(scrollOffset);
    }
}
