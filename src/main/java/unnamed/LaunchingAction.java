package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;

/**
 * The login screen's restore button (kind 3): the data on this device is marked for adoption by
 * the account signed in next (the recovery is armed); the hint is cleared.
 */
public final class LaunchingAction implements Clock2 {
    public final CoroutineScopeHolder scope;
    public final ValueProvider hint;
    public final Context context;
    public final GaldaRioApp app;
    public final int kind;

    public LaunchingAction(CoroutineScopeHolder scope, ValueProvider hint, Context context, GaldaRioApp app, int kind) {
        this.scope = scope;
        this.hint = hint;
        this.context = context;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((ValueState) hint).setValue(null);
        app.accountSync().armLocalDataRecovery(true);
        return kotlin.Unit.INSTANCE;
    }
}
