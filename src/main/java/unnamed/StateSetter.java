package unnamed;

/** Sets a flag state: kind 1 toggles it, any other kind (23, a dialog's dismiss) clears it. */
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
        state.setValue(kind == 1 ? !Boolean.TRUE.equals(state.getValue()) : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
