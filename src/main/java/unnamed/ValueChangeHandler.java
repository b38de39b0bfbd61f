package unnamed;

/**
 * A login field's change (or autofill) callback: the new text goes to the field's state and the
 * error shown for it is cleared. Kinds: 0 the access link, 1 and 2 the user name (autofill, typing),
 * 3 and 4 the password (autofill, typing).
 */
public final class ValueChangeHandler implements Callback2 {
    public final int kind;
    public final ValueState input;
    public final ValueState error;

    public ValueChangeHandler(int kind, ValueState input, ValueState error) {
        this.kind = kind;
        this.input = input;
        this.error = error;
    }

    @Override
    public Object invoke(Object value) {
        String text = value == null ? "" : value.toString();
        input.setValue(text);
        error.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
