// Stand-in for the material3 typography local (LocalTypography) under its obfuscated name: gives the theme's Typography (a TextStyleSet); every typography local holder of the code hands out this one local.
package unnamed;

public final class bz4 {
    /** LocalTypography: the app's type scale where no theme provides one. */
    public static final CompositionLocalKey a = new CompositionLocalKey(1, () -> TextStyles.DEFAULT);

    private bz4() {
    }
}
