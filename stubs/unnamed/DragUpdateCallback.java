// Stand-in for the selection registrar's "selection drag started" callback: (isInTouchMode, layout coordinates, start position, adjustment).
package unnamed;

public interface DragUpdateCallback {
    void onUpdate(boolean isInTouchMode, LayoutAnchor coordinates, PackedOffset position, AdjustmentMode adjustment);
}
