// Stand-in for androidx.compose.ui.unit.DensityImpl (Density(density, fontScale)) under the name its callers use.
package unnamed;

public final class ScaledDensity implements yr0 {
    public final float density;
    public final float fontScale;

    public ScaledDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float c() {
        return density;
    }

    @Override
    public float o() {
        return fontScale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScaledDensity && Float.compare(((ScaledDensity) other).density, density) == 0
                && Float.compare(((ScaledDensity) other).fontScale, fontScale) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
