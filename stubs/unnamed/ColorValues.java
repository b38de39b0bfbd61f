// Stand-in for the graphics Color helpers (equals, toString, default ripple colour) under an invented name.
package unnamed;

public final class ColorValues {
    public static final int marker = 0;
    /** Color.Unspecified: the ripple colour default that defers to the content colour. */
    public static final long defaultColor = ColorTokens.UNSPECIFIED;

    private ColorValues() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String describe(long color) {
        return ColorTokens.describe(color);
    }
}
