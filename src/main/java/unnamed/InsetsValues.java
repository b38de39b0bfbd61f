/*
 * Immutable value type for four integer insets, compared field by field and printed with all four
 * values.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        // A same-reference check returns early; other types, including null, are unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsValues)) {
            return false;
        }
        InsetsValues otherValues = (InsetsValues) other;
        return left == otherValues.left && top == otherValues.top && right == otherValues.right
                && bottom == otherValues.bottom;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields with multiplier 31 in int arithmetic, which wraps on overflow;
        // for (1,2,3,4) it is ((1*31+2)*31+3)*31+4 = 31810.
        return ((((left * 31) + top) * 31) + right) * 31 + bottom;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InsetsValues(left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        sb.append(", right=");
        sb.append(right);
        sb.append(", bottom=");
        sb.append(bottom);
        sb.append(')');
        return sb.toString();
    }
}
