// Stand-in for the app's typography (material3 Typography): the one concrete class of the line zy4 .. TextStyleSet, so a typography fits every Typography name; the theme locals give one of these.
package unnamed;

public final class TextStyleSet extends TypeScale {
    public TextStyleSet() {
    }
}
