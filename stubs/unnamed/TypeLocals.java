// Stand-in for the material3 typography local (LocalTypography): gives the theme's typography; the same local as bz4 under the field names its callers use.
package unnamed;

public final class TypeLocals {
    public static final CompositionLocalKey CURRENT = bz4.a;

    private TypeLocals() {
    }
}
