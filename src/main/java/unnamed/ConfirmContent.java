package unnamed;

import android.content.Context;

import app.galdario.R;

import kotlin.Unit;

/**
 * The profile credentials dialog's Save button, (composer, changed): enabled once the current
 * password and a new email or password are filled in and nothing is being sent; onSubmit gets
 * the email, the new password and the current password.
 */
public final class ConfirmContent implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final Action3 onSubmit;
    public final ValueHolder busy;
    public final ValueHolder newPassword;
    public final ValueHolder error;
    public final ValueHolder current;
    public final ValueHolder email;

    public ConfirmContent(Context context, Action3 onSubmit, ValueHolder busy, ValueHolder newPassword, ValueHolder error,
            ValueHolder current, ValueHolder email) {
        this.context = context;
        this.onSubmit = onSubmit;
        this.busy = busy;
        this.newPassword = newPassword;
        this.error = error;
        this.current = current;
        this.email = email;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        final String emailText = (String) email.getValue();
        final String newText = (String) newPassword.getValue();
        final String currentText = (String) current.getValue();
        boolean ready = !currentText.isEmpty() && (!emailText.trim().isEmpty() || !newText.isEmpty());
        ComposableLambdas.textButton(() -> {
            error.setValue(null);
            busy.setValue(Boolean.TRUE);
            onSubmit.invoke(emailText, newText, currentText);
            return Unit.INSTANCE;
        }, null, ready && !Boolean.TRUE.equals(busy.getValue()), null, null, null, new ResourceLabel(R.string.save), (ag0) composer,
                0, 506);
        return Unit.INSTANCE;
    }
}
