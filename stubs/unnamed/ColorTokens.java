// Stand-in for the graphics Color value class (boxed form, packed ULong value) with the Color constants R8 merged into it.
package unnamed;

public class ColorTokens {
    /** Packed colour: sRGB colours keep ARGB in the upper 32 bits and colour space id 0 in the low bits. */
    public final long value;

    public static final int STABLE = 0;
    public static final int marker = 0;
    public static final long UNSPECIFIED = 16L;
    public static final long unspecified = 16L;
    public static final long DEFAULT = 16L;
    public static final long BLACK = 0xFF000000L << 32;
    public static final long defaultColor = BLACK;
    public static final long color = BLACK;
    public static final long primary = BLACK;
    public static final long iconColor = BLACK;
    public static final long base = BLACK;
    public static final long white = 0xFFFFFFFFL << 32;
    public static final long surface = white;
    /** The TextUnitType values (Unspecified, Sp, Em). */
    public static final TextUnitKind[] palette = {new TextUnitKind(0L), new TextUnitKind(1L << 32), new TextUnitKind(2L << 32)};

    public ColorTokens(long value) {
        this.value = value;
    }

    /** Packs 0xAARRGGBB as an sRGB colour. */
    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static boolean isSrgb(long color) {
        return (color & 0x3FL) == 0L;
    }

    public static int toArgb(long color) {
        if (isSrgb(color)) {
            return (int) (color >>> 32);
        }
        return 0;
    }

    public static float alpha(long color) {
        if (isSrgb(color)) {
            return ((color >>> 56) & 0xFF) / 255.0f;
        }
        return 0.0f;
    }

    /** Color.copy(alpha = alpha): keeps the colour, replaces its alpha. */
    public static long withAlpha(float alpha, long color) {
        if (!isSrgb(color)) {
            return color;
        }
        int a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        int rgb = toArgb(color) & 0x00FFFFFF;
        return fromArgb((a << 24) | rgb);
    }

    public static String describe(long color) {
        if (color == UNSPECIFIED) {
            return "Color.Unspecified";
        }
        int argb = toArgb(color);
        return "Color(" + ((argb >> 16) & 0xFF) / 255.0f + ", " + ((argb >> 8) & 0xFF) / 255.0f + ", "
                + (argb & 0xFF) / 255.0f + ", " + ((argb >>> 24) & 0xFF) / 255.0f + ", sRGB IEC61966-2.1)";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorTokens && ((ColorTokens) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
