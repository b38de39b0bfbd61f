/*
 * Treats a long as two signed 32-bit halves: the high half holds the first number and the low half
 * the second. Offers per-half add and subtract, equality and a "(high, low)" string form.
 */
package unnamed;

public final class IntPair {
    public final long packed;

    public IntPair(long value) {
        this.packed = value;
    }

    /**
     * Adds each half on its own, and an overflow in the low half does not carry into the high
     * half. For example, (1, -1) plus (0, 1) gives (1, 0).
     */
    public static final long plus(long value, long other) {
        int valueHigh = (int) (value >> 32);
        int valueLow = (int) (value & 0xFFFFFFFFL);
        int otherHigh = (int) (other >> 32);
        int otherLow = (int) (other & 0xFFFFFFFFL);
        return (((long) (valueHigh + otherHigh)) << 32) | ((valueLow + otherLow) & 0xFFFFFFFFL);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntPair && this.packed == ((IntPair) other).packed;
    }

    /**
     * Subtracts each half on its own with 32-bit wraparound and no borrow between halves. For
     * example, (3, 0) minus (1, 1) gives (2, -1).
     */
    public static final long minus(long value, long other) {
        int valueHigh = (int) (value >> 32);
        int valueLow = (int) (value & 0xFFFFFFFFL);
        int otherHigh = (int) (other >> 32);
        int otherLow = (int) (other & 0xFFFFFFFFL);
        return (((long) (valueHigh - otherHigh)) << 32) | ((valueLow - otherLow) & 0xFFFFFFFFL);
    }

    public static final boolean isEqual(long value, long other) {
        return value == other;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return toString(this.packed);
    }

    /**
     * The arithmetic shift keeps the high half's sign, and the int cast reads the low half as
     * signed. So (2L << 32) | 0xFFFFFFFFL prints "(2, -1)".
     */
    public static String toString(long packed) {
        int high = (int) (packed >> 32);
        int low = (int) (packed & 0xFFFFFFFFL);
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(high);
        sb.append(", ");
        sb.append(low);
        sb.append(')');
        return sb.toString();
    }
}
