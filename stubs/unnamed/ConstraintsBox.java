// Stand-in for androidx.compose.ui.unit.Constraints boxed (the value class as an object).
package unnamed;

public final class ConstraintsBox {
    public final long value;

    public ConstraintsBox(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstraintsBox && ((ConstraintsBox) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        // An unbounded maximum prints as 2147483647 here, where Compose prints Infinity.
        return "Constraints(minWidth = " + ConstraintsUtils.getMinWidth(value) + ", maxWidth = " + ConstraintsUtils.getMaxWidth(value)
                + ", minHeight = " + ConstraintsUtils.getMinHeight(value) + ", maxHeight = " + ConstraintsUtils.getMaxHeight(value) + ")";
    }
}
