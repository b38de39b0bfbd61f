// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal/Vertical: a bias from -1 (start/top) to 1 (end/bottom).
package unnamed;

public final class Bias {
    public final float bias;

    public Bias(float bias) {
        this.bias = bias;
    }

    /** The offset of content of the given size in the given space; the bias is mirrored right to left. */
    public int position(int size, int space, BackendLayoutDirection layoutDirection) {
        float center = (space - size) / 2.0f;
        float resolved = layoutDirection == BackendLayoutDirection.Ltr || layoutDirection == null ? bias : -bias;
        return Math.round(center * (1.0f + resolved));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bias && Float.compare(((Bias) other).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Bias(" + bias + ")";
    }
}
