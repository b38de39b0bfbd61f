// Stand-in for the snapshot MutableState implementation (SnapshotMutableStateImpl) under one of its names: holds a value; a write its policy counts as a change recomposes (on the main looper) the compositions that read it.
package unnamed;

public class ValueHolder implements t13, MutableState, ValueState, MutableValueState, ObservableState, ReadableState, StateFlow,
        ReferralNavigator, LongState, LongProvider, ValueSource, androidx.compose.runtime.MutableState {
    private volatile Object value;
    private final MutationPolicy policy;

    public ValueHolder() {
        this(null, rg3.q);
    }

    public ValueHolder(Object value, MutationPolicy policy) {
        this.value = value;
        this.policy = policy == null ? rg3.q : policy;
    }

    @Override
    public Object getValue() {
        UiComposition.recordRead(this);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        Object old = value;
        if (policy.equivalent(old, newValue)) {
            return;
        }
        value = newValue;
        UiComposition.stateChanged(this);
    }

    /** Sets the value without recomposing anything (rememberUpdatedState: only effects and callbacks read it). */
    void setValueQuietly(Object newValue) {
        value = newValue;
    }

    /** MutableIntState.intValue. */
    @Override
    public int intValue() {
        return ((Number) getValue()).intValue();
    }

    @Override
    public void setIntValue(int v) {
        setValue(v);
    }

    /** MutableLongState.longValue. */
    @Override
    public long longValue() {
        return ((Number) getValue()).longValue();
    }

    @Override
    public void set(long v) {
        setValue(v);
    }

    public MutationPolicy getPolicy() {
        return policy;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
