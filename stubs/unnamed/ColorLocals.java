// Stand-in for the material3 colour-scheme local (LocalColorScheme): gives the theme's AppColors; the same local as lb0 under the field names its callers use.
package unnamed;

public final class ColorLocals {
    public static final CompositionLocalKey colorsKey = lb0.a;
    public static final CompositionLocalKey LOCAL_COLOR_SCHEME = lb0.a;

    private ColorLocals() {
    }
}
