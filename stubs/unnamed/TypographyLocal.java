// Stand-in for the material3 typography local (LocalTypography): gives the theme's typography; the same local as bz4 under the field names its callers use.
package unnamed;

public final class TypographyLocal {
    public static final CompositionLocalKey key = bz4.a;
    public static final CompositionLocalKey local = bz4.a;

    private TypographyLocal() {
    }
}
