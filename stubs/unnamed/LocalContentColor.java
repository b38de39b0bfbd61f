// Stand-in for a merged theme local holder: its callers read the theme's typography (LocalTypography) through a, current, LOCAL and INSTANCE, and the content colour (material3 LocalContentColor, a boxed Color) through contentColor.
package unnamed;

public final class LocalContentColor {
    public static final CompositionLocalKey a = bz4.a;
    public static final CompositionLocalKey current = bz4.a;
    public static final CompositionLocalKey LOCAL = bz4.a;
    public static final CompositionLocalKey INSTANCE = bz4.a;
    /** LocalContentColor: the colour content takes where no surface sets one (the scheme's onSurface). */
    public static final CompositionLocalKey contentColor = new CompositionLocalKey(0, () -> new ColorTokens(AppColors.LIGHT.onSurface));

    private LocalContentColor() {
    }
}
