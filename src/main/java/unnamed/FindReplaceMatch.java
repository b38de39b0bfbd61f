package unnamed;

/**
 * One place the find text occurs in a meeting's transcript: the segment, the segment's text and
 * where in it the match starts and ends, and what replacing every occurrence in the segment makes
 * of its text and translation.
 */
public final class FindReplaceMatch {
    public final long segmentId;
    public final String text;
    public final int start;
    public final int end;

    /** The segment's position in the meeting (orderIndex), -1 when not known. */
    public final int segmentIndex;
    /** The segment's edit stamp when the preview was made (see SegmentCorrections): a later edit makes the match stale. */
    public final long revision;
    /** The transcript text and translation the segment showed when the preview was made (the edited ones where there are). */
    public final String expectedText;
    public final String expectedDetail;
    /** The text and translation with every occurrence replaced, and how many occurrences each had. */
    public final String replacementText;
    public final String replacementDetail;
    public final int textHits;
    public final int detailHits;

    public FindReplaceMatch(long segmentId, String text, int start, int end) {
        this(segmentId, text, start, end, -1, 0L, text, null, text, null, 0, 0);
    }

    public FindReplaceMatch(long segmentId, String text, int start, int end, int segmentIndex, long revision,
            String expectedText, String expectedDetail, String replacementText, String replacementDetail, int textHits,
            int detailHits) {
        this.segmentId = segmentId;
        this.text = text;
        this.start = start;
        this.end = end;
        this.segmentIndex = segmentIndex;
        this.revision = revision;
        this.expectedText = expectedText;
        this.expectedDetail = expectedDetail;
        this.replacementText = replacementText;
        this.replacementDetail = replacementDetail;
        this.textHits = textHits;
        this.detailHits = detailHits;
    }

    /** The matched words with a little of the text around them, as the dialog's chip shows them. */
    public String excerpt(int around) {
        int from = Math.max(0, start - around);
        int to = Math.min(text.length(), end + around);
        return (from > 0 ? "…" : "") + text.substring(from, to) + (to < text.length() ? "…" : "");
    }
}
