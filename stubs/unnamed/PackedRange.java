// Stand-in for the text TextRange min/max reads on the packed long.
package unnamed;

public final class PackedRange {
    private PackedRange() {
    }

    public static int min(long range) {
        return TextRanges.min(range);
    }

    public static int max(long range) {
        return TextRanges.max(range);
    }
}
