/*
 * Holds one ripple color, always the shared default, and compares, hashes and prints instances by
 * that color.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long j = ColorValues.defaultColor;
        this.color = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RippleConfiguration) {
                long j = ((RippleConfiguration) obj).color;
                int i = ColorValues.marker;
                // Equality is decided by ColorEquality.areEqual, not by comparing the raw longs.
                return ColorEquality.areEqual(this.color, j);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorValues.marker;
        // The color's long hash times 31; a hash of 2 gives 62.
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RippleConfiguration(color=");
        sb.append(ColorValues.describe(this.color));
        // The alpha part of the text is always null.
        sb.append(", rippleAlpha=null)");
        return sb.toString();
    }
}
