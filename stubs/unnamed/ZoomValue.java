// Stand-in for a Dp value held in a foundation text field state (its minimum single-line height) under the name its callers use.
package unnamed;

public final class ZoomValue {
    public final float value;

    public ZoomValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ZoomValue && Float.compare(((ZoomValue) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
