package unnamed;

import app.galdario.GaldaRioApp;

import kotlin.Unit;

/** The cloud backup switch (kind 9): stores the opt-in with the account's settings; switched on, what waits in the outbox is sent. */
public final class BackupToggleLambda implements Action1 {
    public final GaldaRioApp app;
    public final int kind;

    public BackupToggleLambda(GaldaRioApp app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checkedArg) {
        boolean on = Boolean.TRUE.equals(checkedArg);
        // The choice is stored with the account's settings and pushed (BackupPrivacyTask, AppActions' backup branch).
        new BackupPrivacyTask(app.appScope, (Clock2) () -> {
            if (on) {
                final BackupManager backup = app.backup();
                ks1.I0(app.appScope, null, null, (Action2) (scope, continuation) ->
                        backup.syncPending((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation), 3);
            }
            return Unit.INSTANCE;
        }, app, on).invoke();
        return Unit.INSTANCE;
    }
}
