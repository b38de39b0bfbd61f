// Stand-in for the text ParagraphInfo: a laid-out paragraph placed in a MultiParagraph.
package unnamed;

public final class PlacedParagraph extends RunInfo {
    public final TextParagraph paragraph;

    public PlacedParagraph(TextParagraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex,
            float top, float bottom) {
        super(startIndex, endIndex, startLineIndex, endLineIndex, top, bottom);
        this.paragraph = paragraph;
    }

    /** A paragraph-local TextRange moved to whole-text indices; with treatZeroAsNull, TextRange.Zero stays Zero. */
    public long toGlobalRange(long range, boolean treatZeroAsNull) {
        if (treatZeroAsNull && range == TextRanges.EMPTY) {
            return TextRanges.EMPTY;
        }
        return TextRanges.pack(TextRanges.start(range) + startIndex, TextRanges.end(range) + startIndex);
    }
}
