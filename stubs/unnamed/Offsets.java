// Stand-in for the geometry Offset helpers (x, y, pack, minus) on packed longs.
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    public static float x(long offset) {
        return PackedOffset.getX(offset);
    }

    public static float y(long offset) {
        return PackedOffset.getY(offset);
    }

    public static long pack(float x, float y) {
        return PackedOffset.pack(x, y);
    }

    public static long minus(long a, long b) {
        return PackedOffset.minus(a, b);
    }
}
