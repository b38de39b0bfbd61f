/*
 * Holds a shared default ColorScheme2 built from SurfaceTheme.DEFAULT, the value 20 and
 * ColorScheme3.DEFAULT_SCHEME.
 */
package unnamed;

public abstract class DefaultPalette {

    public static final ColorScheme2 DEFAULT_PALETTE = new ColorScheme2(
            SurfaceTheme.DEFAULT,
            20,
            ColorScheme3.DEFAULT_SCHEME
    );

}
