/*
 * Places content of width i inside the width held in the upper 32 bits of j, using the stored bias
 * when the content fits and centring it otherwise.
 */
package unnamed;

public final class HorizontalAlignment implements AlignmentStrategy {
    public final Bias alignment;

    public HorizontalAlignment(Bias bias) {
        this.alignment = bias;
    }

    @Override
    public final int arrange(Rect2 rect2, long j, int i, BackendLayoutDirection layoutDirection) {
        int i2 = (int) (j >> 32);
        // Content at least as wide as the space is centred, giving a zero or negative offset:
        // space 100 and content 140 give -20. The factor in front is 1 for both directions.
        if (i >= i2) {
            return Math.round((1.0f + (layoutDirection == BackendLayoutDirection.Ltr ? 0.0f : -0.0f)) * ((i2 - i) / 2.0f));
        }
        // Narrower content takes the bias position, clamped to the range 0 to space minus width so
        // it never starts outside the space.
        return MathUtil.clamp(this.alignment.position(i, i2, layoutDirection), 0, i2 - i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HorizontalAlignment) {
            HorizontalAlignment horizontalAlignment = (HorizontalAlignment) obj;
            if (this.alignment.equals(horizontalAlignment.alignment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the bias with a zero margin, matching the margin=0 shown by toString.
        int hash = Float.hashCode(this.alignment.bias) * 31;
        return Integer.hashCode(0) + hash;
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
