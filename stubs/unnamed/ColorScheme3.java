// Stand-in for the restore function of the LazyListState saver (listSaver's restore): a state at the saved item and offset.
package unnamed;

public final class ColorScheme3 {
    /** [firstVisibleItemIndex, firstVisibleItemScrollOffset] to a LazyListState. */
    public static final kotlin.jvm.functions.Function1 DEFAULT_SCHEME = saved -> {
        java.util.List list = (java.util.List) saved;
        return new CaptureController(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
    };

    private ColorScheme3() {
    }
}
