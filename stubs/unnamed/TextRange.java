// Stand-in for the text TextRange value class (boxed packed long).
package unnamed;

/**
 * Boxes a packed range; equality compares only that long.
 */
public final class TextRange {
    public static final long ZERO = 0L;

    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return TextRanges.describe(packedValue);
    }
}
