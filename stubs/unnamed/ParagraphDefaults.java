// Stand-in for the ParagraphStyle defaults used to resolve a text style (TextAlign.Start, unspecified line height).
package unnamed;

public final class ParagraphDefaults {
    /** TextAlign.Start. */
    public static final int defaultAlign = 5;
    public static final long lineHeight = TextUnits.UNSPECIFIED;

    private ParagraphDefaults() {
    }
}
