package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;

/**
 * The keyboard's done action of a login field: the same as the button beside it (see
 * LoginClickAction), with the keyboard action scope as its argument.
 */
public final class LoginKeyboardAction implements Callback2 {
    public final boolean isBusy;
    public final boolean linkForm;
    public final String accessLinkUrl;
    public final Context context;
    public final CoroutineScopeHolder scope;
    public final ValueState first;
    public final ValueState second;
    public final ValueState errorState;
    public final ValueState busyState;
    public final GaldaRioApp app;

    public LoginKeyboardAction(boolean isBusy, String accessLinkUrl, Context context, CoroutineScopeHolder scope, ValueState linkError,
            ValueState linkMessage, GaldaRioApp app, ValueState linkInput) {
        this.isBusy = isBusy;
        this.linkForm = true;
        this.accessLinkUrl = accessLinkUrl;
        this.context = context;
        this.scope = scope;
        this.first = linkInput;
        this.second = null;
        this.errorState = linkError;
        this.busyState = linkMessage;
        this.app = app;
    }

    public LoginKeyboardAction(boolean isBusy, Context context, CoroutineScopeHolder scope, ValueState username, ValueState password,
            ValueState error, ValueState busy, GaldaRioApp app) {
        this.isBusy = isBusy;
        this.linkForm = false;
        this.accessLinkUrl = null;
        this.context = context;
        this.scope = scope;
        this.first = username;
        this.second = password;
        this.errorState = error;
        this.busyState = busy;
        this.app = app;
    }

    @Override
    public Object invoke(Object keyboardScope) {
        LoginClickAction.run(isBusy, linkForm, accessLinkUrl, context, scope, first, second, errorState, busyState, app);
        return kotlin.Unit.INSTANCE;
    }
}
