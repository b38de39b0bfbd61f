// Stand-in for the text Shadow class (colour, offset, blur radius); ShadowSpec is the same under its other name.
package unnamed;

public abstract class ShadowStyle {
    public final long color;
    public final long offset;
    public final float blurRadius;

    protected ShadowStyle(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShadowStyle)) {
            return false;
        }
        ShadowStyle o = (ShadowStyle) other;
        return o.color == color && o.offset == offset && o.blurRadius == blurRadius;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }
}
