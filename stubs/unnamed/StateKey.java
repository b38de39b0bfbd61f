// Stand-in for animation-core's Float.VectorConverter (a TwoWayConverter) under the name StateKey: DEFAULT converts a float to a Vector and back.
package unnamed;

public final class StateKey {
    public static final StateKey DEFAULT = new StateKey();

    private StateKey() {
    }

    public Vector toVector(float value) {
        return new Vector(value);
    }

    public float fromVector(Vector vector) {
        return vector.value;
    }
}
