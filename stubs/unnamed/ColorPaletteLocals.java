// Stand-in for the material3 colour-scheme local (LocalColorScheme): gives the theme's AppColors; the same local as lb0 under the field names its callers use.
package unnamed;

public final class ColorPaletteLocals {
    public static final CompositionLocalKey localColorPalette = lb0.a;

    private ColorPaletteLocals() {
    }
}
