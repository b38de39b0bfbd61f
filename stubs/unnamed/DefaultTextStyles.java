// Stand-in for the material3 default text style (DefaultTextStyle): the base style every type-scale style copies (nothing set, so the scale's values decide).
package unnamed;

public final class DefaultTextStyles {
    public static final TextStyleSpec base = wp4.DEFAULT;

    private DefaultTextStyles() {
    }
}
