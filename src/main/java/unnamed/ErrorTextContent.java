package unnamed;

/**
 * A field's supporting text: the error text in the state, when there is one. Kind 7 is the login
 * password field, 24 the claim form's email field.
 */
public final class ErrorTextContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ReadableState state;
    public final int kind;

    public ErrorTextContent(ReadableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object value = state.getValue();
        if (value != null && !value.toString().isEmpty()) {
            LoginTexts.text(value.toString(), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
