// Stand-in for the text TextDecoration class (a mask: 1 underline, 2 line-through); Decoration is the same under its other name.
package unnamed;

public abstract class DecorationStyle {
    public final int mask;

    protected DecorationStyle(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecorationStyle && ((DecorationStyle) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }

    @Override
    public String toString() {
        return mask == 0 ? "TextDecoration.None" : "TextDecoration[" + ((mask & 1) != 0 ? "Underline" : "")
                + ((mask & 3) == 3 ? ", " : "") + ((mask & 2) != 0 ? "LineThrough" : "") + ']';
    }
}
