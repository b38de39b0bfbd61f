package unnamed;

/**
 * Sets a state: kind 1 toggles a flag, any other kind (23, the report section editor's Cancel)
 * clears it (null: no section is being edited).
 */
public final class StateSetter implements Clock2 {
    public final ValueState state;
    public final int kind;

    public StateSetter(ValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        state.setValue(kind == 1 ? !Boolean.TRUE.equals(state.getValue()) : null);
        return kotlin.Unit.INSTANCE;
    }
}
