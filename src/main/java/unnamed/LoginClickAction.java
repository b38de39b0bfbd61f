package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;

/**
 * A login screen button: with an access link URL it opens the link (the pasted-link form), with
 * the two field states it signs in with user name and password. Does nothing while the screen is
 * busy. The work runs on the screen's scope through LoginRepository.
 */
public class LoginClickAction implements Clock2 {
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

    /** Opens accessLinkUrl; linkError and linkMessage are the link field's states. */
    public LoginClickAction(boolean isBusy, String accessLinkUrl, Context context, CoroutineScopeHolder scope, ValueState linkError,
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

    /** Signs in with the user name and password fields; error gets the failure text, busy the progress. */
    public LoginClickAction(boolean isBusy, Context context, CoroutineScopeHolder scope, ValueState username, ValueState password,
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

    /** Runs the action (the keyboard's done action too); does nothing while the screen is busy. */
    @Override
    public Object invoke() {
        if (!isBusy) {
            if (linkForm) {
                LoginRepository.openAccessLink(app, scope, context, accessLinkUrl, errorState, null, first);
            } else {
                LoginRepository.signIn(app, scope, context, first, second, errorState, busyState);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
