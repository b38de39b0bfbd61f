package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;
import app.galdario.R;

import kotlin.Unit;

/**
 * The cloud backup section's clicks: made as (scope, messages, context, app) it backs everything
 * up now; as (scope, app, context, messages) it restores the account's archived meetings. A
 * failure is shown in the screen's snackbar.
 */
public final class BackupActionLambda implements Action0 {
    public final UiScope scope;
    public final MessageHost messages;
    public final Context context;
    public final GaldaRioApp app;
    public final boolean restore;

    public BackupActionLambda(UiScope scope, MessageHost messages, Context context, GaldaRioApp app) {
        this(scope, messages, context, app, false);
    }

    public BackupActionLambda(UiScope scope, GaldaRioApp app, Context context, MessageHost messages) {
        this(scope, messages, context, app, true);
    }

    private BackupActionLambda(UiScope scope, MessageHost messages, Context context, GaldaRioApp app, boolean restore) {
        this.scope = scope;
        this.messages = messages;
        this.context = context;
        this.app = app;
        this.restore = restore;
    }

    @Override
    public Object invoke() {
        SettingsTasks.runBackup(scope, app.backup(), restore, messages,
                context.getString(restore ? R.string.restore_from_account : R.string.backup_everything));
        return Unit.INSTANCE;
    }
}
