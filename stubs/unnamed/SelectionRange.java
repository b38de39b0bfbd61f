// Stand-in for the text TextRange value class under a name the code also gives to a Selection (its two anchors and whether they are crossed) and to a text-with-range pair; all keep their range as packedValue.
package unnamed;

import java.util.Objects;

public final class SelectionRange {
    public final long packedValue;
    /** Selection: the start and end anchors and whether the handles are crossed. */
    public final Object start;
    public final Object end;
    public final boolean handlesCrossed;
    /** The text the range applies to, when given. */
    public final AnnotatedText text;

    public SelectionRange(long packedValue) {
        this.packedValue = packedValue;
        this.start = null;
        this.end = null;
        this.handlesCrossed = false;
        this.text = null;
    }

    public SelectionRange(AnnotatedText text, long packedValue) {
        this.packedValue = packedValue;
        this.start = null;
        this.end = null;
        this.handlesCrossed = false;
        this.text = text;
    }

    public SelectionRange(Object start, Object end, boolean handlesCrossed) {
        this.packedValue = 0L;
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
        this.text = null;
    }

    public static int getMin(long range) {
        return TextRanges.min(range);
    }

    public static int getMax(long range) {
        return TextRanges.max(range);
    }

    public static boolean rangeEquals(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectionRange)) {
            return false;
        }
        SelectionRange o = (SelectionRange) other;
        return packedValue == o.packedValue && Objects.equals(start, o.start) && Objects.equals(end, o.end)
                && handlesCrossed == o.handlesCrossed && Objects.equals(text, o.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packedValue, start, end, handlesCrossed, text);
    }

    @Override
    public String toString() {
        return start != null || end != null ? "Selection(start=" + start + ", end=" + end + ", handlesCrossed=" + handlesCrossed + ')'
                : TextRanges.describe(packedValue);
    }
}
