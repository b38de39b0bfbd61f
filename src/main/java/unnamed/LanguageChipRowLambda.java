package unnamed;

/**
 * The find and replace dialog's text changes (onValueChange of its two fields): 5 puts the new
 * text in the find field's state, 6 in the replacement field's state. plan is the dialog's planned
 * replacement; a text change does not touch it.
 */
public final class LanguageChipRowLambda implements Callback1 {
    public final int kind;
    public final ValueState field;
    public final ValueState plan;

    public LanguageChipRowLambda(int kind, ValueState field, ValueState plan) {
        this.kind = kind;
        this.field = field;
        this.plan = plan;
    }

    @Override
    public Object invoke(Object text) {
        field.setValue((String) text);
        return kotlin.Unit.INSTANCE;
    }
}
