package unnamed;

/** A click that sets a state (kind 16: the claim form's submit request is raised). */
public final class StateAction implements of1 {
    public final t13 state;
    public final int kind;

    public StateAction(t13 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object c() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
