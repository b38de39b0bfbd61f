package unnamed;

/**
 * The language setup list's "More languages" row (SetupScreenLambda case 0, kind 1): closes the
 * list (state) and opens the full language picker (pickerState).
 */
public final class MoreLanguagesLambda implements Clock2 {
    public final int kind;
    public final ValueState state;
    public final ValueState pickerState;

    public MoreLanguagesLambda(int kind, ValueState state, ValueState pickerState) {
        this.kind = kind;
        this.state = state;
        this.pickerState = pickerState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        pickerState.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
