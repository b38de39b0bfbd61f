// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (a laid-out node's size and where it sits in the root).
package unnamed;

public interface Coordinates {
    /** IntSize: width in the high 32 bits, height in the low 32 bits. */
    long getSize();

    /** An Offset (two packed floats) in this node mapped to the root. */
    long localToRoot(long offset);
}
