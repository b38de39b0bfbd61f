// Stand-in for the material3 typography local (LocalTypography): gives the theme's typography; the same local as bz4 under the field names its callers use.
package unnamed;

public final class LocalAppTypography {
    public static final CompositionLocalKey current = bz4.a;

    private LocalAppTypography() {
    }
}
