package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;

/**
 * The login screen's recovery choice (kind 8): the choice is reset, so the data on this device is
 * no longer marked for adoption; the hint shows whose data it is.
 */
public final class ContextAction implements Clock2 {
    public final Context context;
    public final ValueProvider hint;
    public final GaldaRioApp app;
    public final int kind;

    public ContextAction(Context context, ValueProvider hint, GaldaRioApp app, int kind) {
        this.context = context;
        this.hint = hint;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AccountSyncManager accounts = app.accountSync();
        accounts.armLocalDataRecovery(false);
        ((ValueState) hint).setValue(accounts.localOwner);
        return kotlin.Unit.INSTANCE;
    }
}
