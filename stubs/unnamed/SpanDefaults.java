// Stand-in for the SpanStyle defaults used to resolve a text style (black text, 14.sp, no letter spacing, transparent background).
package unnamed;

public final class SpanDefaults {
    public static final Metrics color = SpanSpec.foreground(ColorTokens.BLACK);
    public static final long fontSize = TextUnits.sp(14.0f);
    public static final long letterSpacing = TextUnits.sp(0.0f);
    public static final long background = 0L;

    private SpanDefaults() {
    }
}
