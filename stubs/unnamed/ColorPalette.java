// Stand-in for androidx.compose.material3.ColorScheme under another name: a link in the line kb0 .. AppColors (kb0 carries the colours).
package unnamed;

public abstract class ColorPalette extends kb0 {
    protected ColorPalette() {
    }
}
