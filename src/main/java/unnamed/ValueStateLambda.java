package unnamed;

/**
 * Writes to one state: kind 6 (a quick sheet's footer button, SetupScreenLambda case 0) closes the
 * sheet whatever button it is given; 16 and 17 (the section editor's title and text fields,
 * case 1) keep the typed text.
 */
public final class ValueStateLambda implements Callback2 {
    public final ValueState state;
    public final int kind;

    public ValueStateLambda(ValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        state.setValue(kind == 6 ? Boolean.FALSE : value);
        return kotlin.Unit.INSTANCE;
    }
}
