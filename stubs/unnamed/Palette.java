// Stand-in for the app's colour palette (the ColorScheme) under another name: a link in the line kb0 .. AppColors (kb0 carries the colours).
package unnamed;

public abstract class Palette extends ColorPalette {
    protected Palette() {
    }
}
