package unnamed;

/**
 * One place the find text occurs in a meeting's transcript: the segment, the segment's text and
 * where in it the match starts and ends.
 */
public final class FindReplaceMatch {
    public final long segmentId;
    public final String text;
    public final int start;
    public final int end;

    public FindReplaceMatch(long segmentId, String text, int start, int end) {
        this.segmentId = segmentId;
        this.text = text;
        this.start = start;
        this.end = end;
    }

    /** The matched words with a little of the text around them, as the dialog's chip shows them. */
    public String excerpt(int around) {
        int from = Math.max(0, start - around);
        int to = Math.min(text.length(), end + around);
        return (from > 0 ? "…" : "") + text.substring(from, to) + (to < text.length() ? "…" : "");
    }
}
