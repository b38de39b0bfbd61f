// Stand-in for the app theme's typography local holder (LocalTypography) with the default typography it gives.
package unnamed;

public final class TextStyles {
    /** The app's typography (what the typography locals give where no theme provides one). */
    public static final TextStyleSet DEFAULT = new TextStyleSet();
    public static final CompositionLocalKey LOCAL = bz4.a;

    private TextStyles() {
    }
}
