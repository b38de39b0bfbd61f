package unnamed;

/** Closes one dialog of the live screen and opens the next (kind 2: the voices dialog hands over to its notice). */
public final class StateSwitch implements Clock2, Callback0 {
    public final int kind;
    public final ValueState from;
    public final ValueState to;

    public StateSwitch(int kind, ValueState from, ValueState to) {
        this.kind = kind;
        this.from = from;
        this.to = to;
    }

    @Override
    public Object invoke() {
        from.setValue(Boolean.FALSE);
        to.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
