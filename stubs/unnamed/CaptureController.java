// Stand-in for androidx.compose.foundation.lazy.LazyListState under another name (what rememberLazyListState remembers), with its saver (KEY) and scrollToItem under the name its callers use.
package unnamed;

public class CaptureController extends ListState {
    /** LazyListState.Saver: saves the first visible item and its offset, and restores a state from them. */
    public static final ColorScheme2 KEY = DefaultPalette.DEFAULT_PALETTE;

    public CaptureController(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    /** scrollToItem(index): the item becomes the first visible one. */
    public void select(int index) {
        scrollToItem(index, 0);
    }
}
