// Stand-in for the foundation text-selection semantics keys: the selection handle info key.
package unnamed;

public final class SemanticsKeys {
    public static final ValueKey SELECTION_HANDLE = new ValueKey("SelectionHandleInfo");

    private SemanticsKeys() {
    }
}
