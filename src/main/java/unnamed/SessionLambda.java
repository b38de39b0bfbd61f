package unnamed;

import android.content.Context;
import android.content.Intent;

import app.galdario.R;

/**
 * The share row's Share (kind 7): the live session's link goes to the system share sheet, with the
 * invitation text around it. Nothing happens while the session has no link.
 */
public final class SessionLambda implements Callback0 {
    public final AutoVoiceSession session;
    public final int kind;

    public SessionLambda(AutoVoiceSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String url = this.session.getStateFlow().getValue().sessionUrl;
        if (url != null) {
            Context context = this.session.getContext();
            Intent send = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.aud_share_text, url));
            Intent chooser = Intent.createChooser(send, context.getString(R.string.aud_title));
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
        return kotlin.Unit.INSTANCE;
    }
}
