// Stand-in for the text Shadow class (Shadow.None: no colour, no offset, no blur).
package unnamed;

public final class ShadowSpec extends ShadowStyle {
    public static final ShadowSpec NONE = new ShadowSpec(0xFF000000L << 32, 0L, 0.0f);

    public ShadowSpec(long color, long offset, float blurRadius) {
        super(color, offset, blurRadius);
    }
}
