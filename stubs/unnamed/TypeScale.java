// Stand-in for androidx.compose.material3.Typography under another name (the app's type scale): a link in the line zy4 .. TextStyleSet (zy4 carries the styles).
package unnamed;

public abstract class TypeScale extends TypographySet {
    protected TypeScale() {
    }
}
