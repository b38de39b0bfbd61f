// Stand-in for the selection registrar helpers: hasSelection(registrar, selectableId).
package unnamed;

public final class DragStates {
    private DragStates() {
    }

    /** Whether the selectable holds part of the current selection. */
    public static boolean isActive(DragState state, long selectableId) {
        return state != null && state.subselections.containsKey(selectableId);
    }
}
