/*
 * Draws the credentials dialog's body by composing three text fields in order (email, new
 * password, current password), each bound to its own ValueHolder, then the error text beneath them
 * when one is set. Any edit writes the new value into that field's holder and clears the shared
 * error holder, so a shown error disappears with the next keystroke.
 */
package unnamed;

import app.galdario.R;

import kotlin.Unit;

/** The profile credentials dialog's text (kind 2), (composer, changed): email, new password and current password, then the error if any. */
public final class FieldsContent implements kotlin.jvm.functions.Function2 {
    public final ValueHolder email;
    public final ValueHolder error;
    public final ValueHolder newPassword;
    public final ValueHolder current;
    public final int kind;

    public FieldsContent(ValueHolder email, ValueHolder error, ValueHolder newPassword, ValueHolder current, int kind) {
        this.email = email;
        this.error = error;
        this.newPassword = newPassword;
        this.current = current;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ag0 composer = (ag0) composerArg;
        field(composer, R.string.profile_email, email, false);
        field(composer, R.string.password_new, newPassword, true);
        field(composer, R.string.password_current, current, true);
        // A null error draws nothing; any other value is shown through its toString.
        Object message = error.getValue();
        if (message != null) {
            TextComposable.text(message.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * The holder's value is cast to String, so it must hold a String or null; a secret field gets
     * a PasswordMask to hide its characters, and the email field gets none.
     */
    private void field(ag0 composer, int label, final ValueHolder state, boolean secret) {
        TextFieldComposables.textField((String) state.getValue(), value -> {
            state.setValue(value);
            // Clearing the error here keeps a stale message from staying on screen after the user
            // has changed any field.
            error.setValue(null);
            return Unit.INSTANCE;
        }, null, true, null, new ResourceLabel(label), null, null, null, false, secret ? new PasswordMask() : null, null, null, true, 1, 1, null,
                null, composer, 0, 0, 0);
    }
}
