// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under another name (with isAttached).
package unnamed;

public interface LayoutAnchor extends Coordinates {
    boolean isAttached();
}
