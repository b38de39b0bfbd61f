package unnamed;

/**
 * A claim form field's change: the text goes to target; for the code field (8) and the last field
 * (12) the error shown (error) is cleared. Kinds 10 and 11 only take the text.
 */
public final class ClaimFormTextChange implements zf1 {
    public final int kind;
    public final t13 target;
    public final t13 error;

    public ClaimFormTextChange(int kind, t13 target, t13 error) {
        this.kind = kind;
        this.target = target;
        this.error = error;
    }

    @Override
    public Object j(Object value) {
        target.setValue(value == null ? "" : value.toString());
        if (kind == 8 || kind == 12) {
            error.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
