package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;

/**
 * The keyboard's done action of a login field: the same as the button beside it (see
 * LoginClickAction), with the keyboard action scope as its argument.
 */
public final class LoginKeyboardAction extends LoginClickAction implements Callback2 {
    public LoginKeyboardAction(boolean isBusy, String accessLinkUrl, Context context, CoroutineScopeHolder scope, ValueState linkError,
            ValueState linkMessage, GaldaRioApp app, ValueState linkInput) {
        super(isBusy, accessLinkUrl, context, scope, linkError, linkMessage, app, linkInput);
    }

    public LoginKeyboardAction(boolean isBusy, Context context, CoroutineScopeHolder scope, ValueState username, ValueState password,
            ValueState error, ValueState busy, GaldaRioApp app) {
        super(isBusy, context, scope, username, password, error, busy, app);
    }

    @Override
    public Object invoke(Object keyboardScope) {
        return invoke();
    }
}
