// Stand-in for animation-core's AnimationVector1D under the name Vector: one animated float.
package unnamed;

public final class Vector {
    public float value;

    public Vector(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vector && ((Vector) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: " + value;
    }
}
