// Stand-in for androidx.compose.foundation.lazy.LazyListState under another name (what rememberLazyListState remembers), with its saver (KEY) and scrollToItem under the name its callers use; R8 gave the name to a write queue too (retry).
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

    /** The write queue's retry (RetryContinuation2 is its frame): writes the buffered value to sink again. */
    public Object retry(SinkWriter sink, Holder buffer, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return sink.write(buffer.value, continuation);
    }
}
