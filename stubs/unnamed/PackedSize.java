// Stand-in for the geometry Size value class helpers: width and height as two floats packed in a long.
package unnamed;

public final class PackedSize {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private PackedSize() {
    }

    public static long pack(float width, float height) {
        return PackedOffset.pack(width, height);
    }

    public static float getWidth(long size) {
        return PackedOffset.getX(size);
    }

    public static float getHeight(long size) {
        return PackedOffset.getY(size);
    }

    public static float width(long size) {
        return getWidth(size);
    }

    public static float height(long size) {
        return getHeight(size);
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(getWidth(size)), Math.abs(getHeight(size)));
    }

    public static boolean isEmpty(long size) {
        if (size == UNSPECIFIED) {
            throw new IllegalStateException("Size is unspecified");
        }
        return getWidth(size) <= 0.0f || getHeight(size) <= 0.0f;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String describe(long size) {
        if (size == UNSPECIFIED) {
            return "Size.Unspecified";
        }
        // Prints each side with full float digits, unlike Compose's Size.toString, which rounds
        // both to one decimal place.
        return "Size(" + getWidth(size) + ", " + getHeight(size) + ')';
    }
}
