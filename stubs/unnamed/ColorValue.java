// Stand-in for the graphics Color value class (boxed) under a second name; boxes are made as ColorValue so they fit both names.
package unnamed;

public class ColorValue extends ColorTokens {
    public ColorValue(long value) {
        super(value);
    }
}
