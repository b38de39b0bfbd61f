// Stand-in for rememberLazyListState(): a LazyListState kept across recompositions and saved with its saver.
package unnamed;

public final class ListStates {
    private ListStates() {
    }

    public static ListState remember(ag0 composer) {
        return (ListState) ParcelUtils.rememberLocalizedString(new Object[0], CaptureController.KEY, () -> new CaptureController(0, 0),
                (Composer) composer, 0, 0);
    }
}
