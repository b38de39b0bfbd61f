package unnamed;

/**
 * Flips a flag of the live screen (a dialog or sheet open, the language prompt enabled); the
 * screen uses it to dismiss what the flag shows. id tells the call sites apart.
 */
public final class StateToggle implements Clock2 {
    public final ValueState state;
    public final int id;

    public StateToggle(ValueState state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke() {
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
