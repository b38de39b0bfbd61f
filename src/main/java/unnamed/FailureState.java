package unnamed;

/**
 * The last backup failure as the Settings screen reads it: null, or a ValuePair of the failure time
 * (epoch ms) and its message. A kotlin.Pair written to it is stored as the same ValuePair.
 */
public final class FailureState extends AtomicStateRef {
    public FailureState(Object value) {
        super(convert(value));
    }

    @Override
    public void setValue(Object value) {
        super.setValue(convert(value));
    }

    private static Object convert(Object value) {
        if (value instanceof kotlin.Pair) {
            kotlin.Pair pair = (kotlin.Pair) value;
            return new ValuePair(pair.getFirst(), pair.getSecond());
        }
        return value;
    }
}
