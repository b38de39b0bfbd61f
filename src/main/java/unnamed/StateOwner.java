package unnamed;

/**
 * An animated value: the value shown (state.current) and the value it is heading for (target),
 * both observable. Animations complete at once here, so snapping finishes any pending one and
 * sets both. Optional bounds clamp every value set.
 */
public class StateOwner {
    /**
     * The observable current value.
     */
    public static final class Values {
        public final MutableState2 current;

        Values(Object initial) {
            this.current = new MutableState2(initial, rg3.q);
        }
    }

    public final Values state;
    public final MutableState2 target;
    public final Comparable lowerBound;
    public final Comparable upperBound;
    private boolean running;

    public StateOwner(Object initialValue, Comparable lowerBound, Comparable upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        Object value = coerce(initialValue);
        this.state = new Values(value);
        this.target = new MutableState2(value, rg3.q);
    }

    public StateOwner(Object initialValue) {
        this(initialValue, null, null);
    }

    public final Object value() {
        return state.current.getValue();
    }

    // The current value, as the owner's state is read when a task is handed on.
    public final Object state() {
        return value();
    }

    /**
     * Ends a running animation where it is.
     */
    public final void finishPending() {
        running = false;
    }

    /**
     * The value clamped to the bounds, when there are bounds.
     */
    @SuppressWarnings("unchecked")
    public final Object coerce(Object value) {
        if (value == null) {
            return null;
        }
        if (lowerBound != null && lowerBound.compareTo(value) > 0) {
            return lowerBound;
        }
        if (upperBound != null && upperBound.compareTo(value) < 0) {
            return upperBound;
        }
        return value;
    }

    public final boolean isRunning() {
        return running;
    }
}
