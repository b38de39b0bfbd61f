// Stand-in for the text TextRange(start, end) factory (packed long).
package unnamed;

public final class RangeFactory {
    private RangeFactory() {
    }

    public static long of(int start, int end) {
        return TextRanges.pack(start, end);
    }
}
