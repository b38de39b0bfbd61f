// Stand-in for the foundation PercentCornerSize (a corner radius as a percent of the shorter side).
package unnamed;

public final class PercentCorner implements CornerShape.Corner {
    public final float percent;

    public PercentCorner(float percent) {
        if (percent < 0f || percent > 100f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
        this.percent = percent;
    }

    @Override
    public float toPx(float width, float height, float density) {
        return Math.min(width, height) * (percent / 100f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PercentCorner && Float.compare(((PercentCorner) other).percent, percent) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(percent);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + percent + "%)";
    }
}
