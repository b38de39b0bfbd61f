// Stand-in for the text TextDecoration class (None; 1 underline, 2 line-through).
package unnamed;

public final class Decoration extends DecorationStyle {
    public static final Decoration NONE = new Decoration(0);

    public Decoration(int mask) {
        super(mask);
    }
}
