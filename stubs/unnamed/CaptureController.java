// Stand-in for androidx.compose.foundation.lazy.LazyListState under another name (what rememberLazyListState remembers), with its saver (KEY) and scrollToItem under the name its callers use.
package unnamed;

public class CaptureController extends ListState {
    /** LazyListState.Saver: saves the first visible item and its offset, and restores a state from them. */
    public static final ColorScheme2 KEY = DefaultPalette.DEFAULT_PALETTE;

    /** The list's overscroll offset, which springs back to 0 once a drag past the end is released. */
    public final AnimationState animationState = new AnimationState(null, 0.0f);

    /** The list's interaction source (LazyListState.interactionSource); the stand-in delivers no drags, so nothing emits here. */
    public final Scheduler source = new Scheduler();

    public CaptureController(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    /** scrollToItem(index): the item becomes the first visible one. */
    public void select(int index) {
        scrollToItem(index, 0);
    }
}
