package unnamed;

/**
 * A click that sets one of the settings screen's dialog flags: kinds 28 and 29 open their picker or
 * dialog, kind 23 stops editing a template (null), and the other kinds (20 to 27) close theirs.
 */
public final class FlagLambda implements Action0 {
    public final ValueHolder state;
    public final int kind;

    public FlagLambda(ValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
                state.setValue(null);
                break;
            case 28:
            case 29:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
