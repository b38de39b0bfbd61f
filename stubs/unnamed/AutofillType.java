// Stand-in for the ui-autofill ContentType values Username and Password: each keeps its Android autofill hint.
package unnamed;

public final class AutofillType {
    public static final AutofillType Username = new AutofillType(android.view.View.AUTOFILL_HINT_USERNAME);
    public static final AutofillType Password = new AutofillType(android.view.View.AUTOFILL_HINT_PASSWORD);

    public final String hint;

    public AutofillType(String hint) {
        this.hint = hint;
    }

    @Override
    public String toString() {
        return "ContentType(" + hint + ")";
    }
}
