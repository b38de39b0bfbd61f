// Stand-in for androidx.compose.ui.unit.Constraints (min/max width and height packed in one long): carries the encoding for its alias names (ConstraintsFactory, PackedConstraints, PackedLong, ConstraintsBox, ConstraintMath).
package unnamed;

public final class ConstraintsUtils {
    private ConstraintsUtils() {
    }

    /** Constraints.Infinity. */
    static final int INFINITY = Integer.MAX_VALUE;
    private static final int MASK = 0xFFFF;

    /** Each bound takes 16 bits (minWidth, maxWidth, minHeight, maxHeight from the low end); 0xFFFF is Infinity. */
    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0 || maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("Invalid constraints: " + minWidth + ".." + maxWidth + " x " + minHeight + ".." + maxHeight);
        }
        return field(minWidth) | ((long) field(maxWidth) << 16) | ((long) field(minHeight) << 32) | ((long) field(maxHeight) << 48);
    }

    private static long field(int value) {
        if (value == INFINITY) {
            return MASK;
        }
        if (value >= MASK) {
            throw new IllegalArgumentException("Constraint value too large: " + value);
        }
        return value;
    }

    private static int unpack(long constraints, int shift) {
        int v = (int) ((constraints >>> shift) & MASK);
        return v == MASK ? INFINITY : v;
    }

    public static int getMinWidth(long constraints) {
        return unpack(constraints, 0);
    }

    public static int getMaxWidth(long constraints) {
        return unpack(constraints, 16);
    }

    public static int getMinHeight(long constraints) {
        return unpack(constraints, 32);
    }

    public static int getMaxHeight(long constraints) {
        return unpack(constraints, 48);
    }

    public static boolean hasBoundedHeight(long constraints) {
        return getMaxHeight(constraints) != INFINITY;
    }
}
