// Stand-in for a float value class (a Dp-like value: `value`, isSame) that R8 merged with Animatable(Float): as an
// animatable, `value` follows its current value.
package unnamed;

public class FloatValue extends AnimatedFloat {
    public float value;

    public FloatValue(float value) {
        super(value);
        this.value = value;
    }

    /** Float equality of two values (the value class's equals). */
    public static boolean isSame(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    @Override
    public Float current() {
        Object v = valueState.getValue();
        return v instanceof Number ? ((Number) v).floatValue() : value;
    }

    @Override
    protected void onValue(Object v) {
        if (v instanceof Number) {
            value = ((Number) v).floatValue();
        } else if (v instanceof FloatValue) {
            value = ((FloatValue) v).value;
        }
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
