// Stand-in for the geometry Offset arithmetic on packed longs (x, y, plus, minus, times, copy, box), with a channel close R8 merged into the same holder.
package unnamed;

public final class OffsetMath {
    private OffsetMath() {
    }

    public static float x(long offset) {
        return PackedOffset.getX(offset);
    }

    public static float y(long offset) {
        return PackedOffset.getY(offset);
    }

    public static long plus(long a, long b) {
        return PackedOffset.plus(a, b);
    }

    public static long minus(long a, long b) {
        return PackedOffset.minus(a, b);
    }

    public static long times(float factor, long offset) {
        return PackedOffset.pack(PackedOffset.getX(offset) * factor, PackedOffset.getY(offset) * factor);
    }

    /** Offset.copy with one coordinate: bit 1 of defaultsMask keeps x (value goes to y), bit 2 keeps y (value goes to x). */
    public static long copy(long offset, float value, int defaultsMask) {
        float x = (defaultsMask & 1) != 0 ? PackedOffset.getX(offset) : value;
        float y = (defaultsMask & 2) != 0 ? PackedOffset.getY(offset) : value;
        return PackedOffset.pack(x, y);
    }

    /** Offset.box: the boxed form of a packed offset. */
    public static PackedOffset wrap(long offset) {
        return new PackedOffset(offset);
    }

    /** Closes the channel normally (the producer finished). */
    public static void markConsumed(EventChannel channel) {
        channel.close(null);
    }
}
