/*
 * Handles a click on one saved account: unless busy, it hands the app, scope, context, account and
 * the two screen states to LoginRepository.switchAccount, which does the work.
 */
package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;

/** A saved account's button on the login screen: switches to that account (not while busy). */
public final class AccountClickAction implements Clock2 {
    public final boolean isBusy;
    public final CoroutineScopeHolder scope;
    public final ValueState selected;
    public final ValueState errorState;
    public final Context context;
    public final SavedAccount account;

    public AccountClickAction(boolean isBusy, CoroutineScopeHolder scope, ValueState selected, ValueState errorState, Context context,
            SavedAccount account) {
        this.isBusy = isBusy;
        this.scope = scope;
        this.selected = selected;
        this.errorState = errorState;
        this.context = context;
        this.account = account;
    }

    @Override
    public Object invoke() {
        // isBusy is fixed when this handler is built, not read at click time; a busy click does
        // nothing but still returns Unit.
        if (!isBusy) {
            LoginRepository.switchAccount(GaldaRioApp.get(), scope, context, account, selected, errorState);
        }
        return kotlin.Unit.INSTANCE;
    }
}
