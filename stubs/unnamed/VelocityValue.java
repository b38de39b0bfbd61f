// Stand-in for the ui-unit Velocity value class: x and y (px per second) packed as two floats in a long.
package unnamed;

public final class VelocityValue {
    public final long packedValue;

    public VelocityValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public float getX() {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public float getY() {
        return Float.intBitsToFloat((int) packedValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VelocityValue && ((VelocityValue) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "(" + getX() + ", " + getY() + ") px/sec";
    }

    /** Velocity.x of a packed velocity. */
    public static float getX(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    /** Velocity.y of a packed velocity. */
    public static float getY(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    /** Velocity.minus on packed velocities, axis by axis. */
    public static long minus(long a, long b) {
        return PackedOffset.pack(getX(a) - getX(b), getY(a) - getY(b));
    }
}
