// Stand-in for the graphics BlendModeColorFilter: a colour blended with a blend mode (and its android filter).
package unnamed;

public final class BlendColorFilter extends ColorFilter {
    public final long color;
    public final int blendMode;

    public BlendColorFilter(long color, int blendMode, android.graphics.ColorFilter nativeColorFilter) {
        super(nativeColorFilter);
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlendColorFilter && ((BlendColorFilter) other).color == color
                && ((BlendColorFilter) other).blendMode == blendMode;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + blendMode;
    }
}
