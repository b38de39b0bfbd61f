// Stand-in for the material3 typography local (LocalTypography): gives the theme's typography; the same local as bz4 under the field names its callers use.
package unnamed;

public final class TypographyLocals {
    public static final CompositionLocalKey typographyKey = bz4.a;
    public static final CompositionLocalKey localTypography = bz4.a;
    public static final CompositionLocalKey LOCAL_TYPOGRAPHY = bz4.a;

    private TypographyLocals() {
    }
}
