package unnamed;

/**
 * Composable content (composer, changed) of a top bar built around a state. 1: the settings
 * screen's title, "Settings" with the hours left of the balance state beside it.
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
        TextComposable.text(UiText.string(app.galdario.R.string.open_settings_action, (ag0) composer), null, 0L, 0L, null, 0L,
                null, 0L, 0, false, 1, 0, null, (ag0) composer, 0, 0, 131070);
        if (state.getValue() != null) {
            new ValueLambda((ValueHolder) state, 2).invoke(composer, changed);
        }
        return kotlin.Unit.INSTANCE;
    }
}
