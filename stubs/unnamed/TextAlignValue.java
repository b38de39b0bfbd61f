// Stand-in for the text TextAlign value class (boxed) under a second name.
package unnamed;

public class TextAlignValue extends ClickTextSpec {
    public TextAlignValue(int value) {
        super(value);
    }
}
