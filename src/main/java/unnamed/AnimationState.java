// Stand-in for the animation-core AnimationState (value, converter, velocity vector, cancel), which R8 merged with the
// app's parser of a stored recording mode.
package unnamed;

public class AnimationState {
    /** The current value; writes recompose the readers. */
    public final MutableState2 valueState;
    public final TwoWayConverter converter;
    /** The animation vector of the current value (converter.toVector), or the value itself without a converter. */
    public Object vector;
    public boolean isRunning;

    public AnimationState(TwoWayConverter converter, Object initialValue) {
        this.converter = converter;
        this.valueState = new MutableState2(initialValue, rg3.q);
        this.vector = toVector(initialValue);
    }

    private Object toVector(Object value) {
        return converter != null ? converter.toVector.invoke(value) : value;
    }

    /** Animations jump: the value becomes the target at once. */
    public void jumpTo(Object value) {
        valueState.setValue(value);
        vector = toVector(value);
        isRunning = false;
    }

    /** Stops a running animation where it is. */
    public void cancel() {
        isRunning = false;
    }

    /**
     * App: the recording mode a stored mode key names ("target", "pair", "auto", any case); null when the key is
     * missing or names no mode.
     */
    public static RecordingMode parse(String key) {
        if (key == null) {
            return null;
        }
        for (RecordingMode mode : RecordingMode.values()) {
            if (mode.name().equalsIgnoreCase(key.trim())) {
                return mode;
            }
        }
        return null;
    }
}
