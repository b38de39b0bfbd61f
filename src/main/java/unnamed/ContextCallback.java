package unnamed;

import android.content.Context;
import android.content.Intent;

import app.galdario.session.RecordingService;

/**
 * Back from the system's draw-over-apps page: when the permission is now granted, the floating
 * captions are shown.
 */
public final class ContextCallback implements Callback2 {
    public final Context context;
    public final int kind;

    public ContextCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (SyncFetcher.overlayPermission(context) == PermissionStatus.GRANTED) {
            DefaultLanguage.captionSetting.setValue(Boolean.TRUE);
            context.startService(new Intent(context, RecordingService.class).setAction("app.galdario.action.SHOW_CAPTIONS"));
        }
        return kotlin.Unit.INSTANCE;
    }
}
