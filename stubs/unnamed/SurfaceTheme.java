// Stand-in for the save function of the LazyListState saver (listSaver's save): the first visible item and its scroll offset.
package unnamed;

public final class SurfaceTheme {
    /** (SaverScope, LazyListState) to [firstVisibleItemIndex, firstVisibleItemScrollOffset]. */
    public static final kotlin.jvm.functions.Function2 DEFAULT = (scope, state) -> java.util.Arrays.asList(
            ((ListState) state).getFirstVisibleItemIndex(), ((ListState) state).getFirstVisibleItemScrollOffset());

    private SurfaceTheme() {
    }
}
