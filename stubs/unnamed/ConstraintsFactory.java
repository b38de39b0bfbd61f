// Stand-in for androidx.compose.ui.unit.ConstraintsKt.Constraints(...) with defaults: hands on to ConstraintsUtils' encoding.
package unnamed;

public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    /**
     * Constraints(minWidth = 0, maxWidth, minHeight = 0, maxHeight); mask bit 2 leaves maxWidth and
     * bit 8 leaves maxHeight at Infinity.
     */
    public static long create(int maxWidth, int maxHeight, int mask) {
        return ConstraintsUtils.pack(0, (mask & 2) != 0 ? ConstraintsUtils.INFINITY : maxWidth,
                0, (mask & 8) != 0 ? ConstraintsUtils.INFINITY : maxHeight);
    }
}
