package unnamed;

/**
 * A callback that stores the value it is given in a state (a text field's new text, the segment
 * picked for an action, ...). The kind tells the uses apart; every kind stores the value as is.
 */
public final class StateSetterLambda implements Callback2 {
    public final t13 state;
    public final int kind;

    /** state is any state object (every one is a ValueHolder, so it is also a t13). */
    public StateSetterLambda(Object state, int kind) {
        this.state = (t13) state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
