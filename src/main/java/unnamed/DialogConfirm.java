/*
 * Composes one text button that first closes the dialog by setting its open state to false and
 * then acts. What it does depends on kind, and first and second are cast to different types for
 * each kind, so callers must pass objects that match the kind. The label is resolved through the
 * composer that invoke receives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.galdario.R;

/**
 * A dialog's confirm button: 3 opens the system page that lets the app draw floating captions
 * over other apps, 4 stops collecting speaker voices; both close their dialog.
 */
public final class DialogConfirm implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final ValueState open;
    public final int kind;

    public DialogConfirm(Object first, Object second, ValueState open, int kind) {
        this.first = first;
        this.second = second;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Any kind other than 3 takes the else branch, where first must be an AutoVoiceSession and
        // second is not read.
        if (kind == 3) {
            Context context = (Context) first;
            ActivityLauncher launcher = (ActivityLauncher) second;
            SessionUi.textButton(() -> {
                open.setValue(Boolean.FALSE);
                // The "package:" URI opens the overlay permission page at this app's own entry
                // rather than at the list of all apps.
                launcher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName())));
                return kotlin.Unit.INSTANCE;
            }, StringResources.getString(R.string.change, c), composer);
        } else {
            AutoVoiceSession session = (AutoVoiceSession) first;
            SessionUi.textButton(() -> {
                open.setValue(Boolean.FALSE);
                session.stopAutoVoice();
                return kotlin.Unit.INSTANCE;
            }, StringResources.getString(R.string.stop, c), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
