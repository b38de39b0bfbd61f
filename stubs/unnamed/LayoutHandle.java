// Stand-in for the layout LayoutCoordinates as a text field scope keeps it (isAttached).
package unnamed;

public interface LayoutHandle {
    boolean isAttached();
}
