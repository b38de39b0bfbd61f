package unnamed;

import app.galdario.R;

/**
 * A login button's label: kind 2 the sign-in button ("Working…" while the state is true), kind 3
 * the access link button (the state's message when it holds one, else "Continue").
 */
public final class StateContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ValueState state;
    public final int kind;

    public StateContent(ValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Object value = state.getValue();
        if (Boolean.TRUE.equals(value)) {
            LoginTexts.resource(R.string.working, composer);
        } else if (kind == 3 && value instanceof String && !((String) value).isEmpty()) {
            LoginTexts.text((String) value, composer);
        } else {
            LoginTexts.resource(kind == 2 ? R.string.sign_in : R.string.continue_action, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
