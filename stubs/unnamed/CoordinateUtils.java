// Stand-in for androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInRoot: the rectangle a node covers in the root.
package unnamed;

public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    public static FloatRect boundsOf(Coordinates coordinates) {
        long size = coordinates.getSize();
        long origin = coordinates.localToRoot(0L);
        float left = Float.intBitsToFloat((int) (origin >>> 32));
        float top = Float.intBitsToFloat((int) origin);
        return new FloatRect(left, top, left + (int) (size >>> 32), top + (int) size);
    }
}
