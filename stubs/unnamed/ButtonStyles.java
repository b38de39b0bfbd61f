// Stand-in for androidx.compose.material3.ButtonDefaults under the name its callers use: the default content padding and the button colours of the app's scheme.
package unnamed;

public final class ButtonStyles extends ButtonStyleSet {
    /** The ButtonDefaults object. */
    public static final ButtonStyleSet defaults = new ButtonStyles();
    /** ButtonDefaults.ContentPadding: 24 dp across, 8 dp down. */
    public static final EdgeInsets contentPadding = new EdgeInsets(24.0F, 8.0F, 24.0F, 8.0F);

    private ButtonStyles() {
    }

    /** Disabled content: the scheme's onSurface at 38 %. */
    private static long disabledContent(kb0 scheme) {
        return ColorTokens.withAlpha(0.38F, scheme.onSurface);
    }

    /**
     * ButtonDefaults.buttonColors(containerColor, contentColor) with the defaults mask (bit 0 container, bit 1 content): the
     * default container is primary, the default content the colour that reads on the container.
     */
    public static ButtonColorSet filledColors(long containerColor, long contentColor, ag0 composer, int defaults) {
        AppColors scheme = Theme.colors(composer);
        long container = (defaults & 1) != 0 ? scheme.primary : containerColor;
        long content = (defaults & 2) != 0 ? (container == scheme.primary ? scheme.onPrimary : scheme.onSurface) : contentColor;
        return new ButtonColorSet(container, content, ColorTokens.withAlpha(0.12F, scheme.onSurface), disabledContent(scheme));
    }

    /** ButtonDefaults.buttonColors(containerColor, contentColor). */
    public static ButtonColorSet colors(long containerColor, long contentColor, ag0 composer) {
        return filledColors(containerColor, contentColor, composer, 0);
    }

    /** ButtonDefaults.outlinedButtonColors() of the scheme: no container, primary content. */
    public static ButtonColorSet outlinedColors(kb0 scheme) {
        return new ButtonColorSet(0L, scheme.primary, 0L, disabledContent(scheme));
    }
}
