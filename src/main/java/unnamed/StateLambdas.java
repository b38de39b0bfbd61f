package unnamed;

/**
 * Composable content (composer, changed) that shows a state's current value. 1: a top bar's
 * title, the text of the value (nothing while it is null).
 */
public final class StateLambdas implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ValueProvider state;
    public final int id;

    public StateLambdas(ValueProvider state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object value = state.getValue();
        if (value != null) {
            TextComposable.text(value.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (ag0) composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
