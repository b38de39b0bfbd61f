// Stand-in for the draw-shadow DefaultShadowColor (black).
package unnamed;

public final class ShadowDefaults {
    public static final long COLOR = ColorTokens.BLACK;

    private ShadowDefaults() {
    }
}
