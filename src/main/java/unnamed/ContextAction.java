package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;
import app.galdario.R;

/**
 * The login screen's recovery choice (kind 8): the choice is reset, so the data on this device is
 * no longer marked for adoption; the hint shows whose data it is.
 */
public final class ContextAction implements Clock2, Callback2 {
    public final Context context;
    public final ValueProvider hint;
    public final GaldaRioApp app;
    public final int kind;
    public final AutoVoiceSession session;
    public final ScanData scan;

    /**
     * Kind 0: the audience panel's share. Invoked with the link to share, or with anything else for
     * the session's own link, it opens the share sheet with the invitation text; without a link
     * nothing is shared.
     */
    public ContextAction(AutoVoiceSession session, Context context, int kind) {
        this.context = context;
        this.hint = null;
        this.app = null;
        this.kind = kind;
        this.session = session;
        this.scan = null;
    }

    /** Kind 2: the share screen's Share, which opens the share sheet with the join link and code. */
    public ContextAction(Context context, int kind, ScanData scan) {
        this.context = context;
        this.hint = null;
        this.app = null;
        this.kind = kind;
        this.session = null;
        this.scan = scan;
    }

    @Override
    public Object invoke(Object link) {
        String url = link instanceof String ? (String) link : ((RecordingState) session.state.getValue()).sessionUrl;
        if (url != null && !url.isEmpty()) {
            android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(android.content.Intent.EXTRA_TEXT, context.getString(R.string.aud_share_text, url));
            context.startActivity(android.content.Intent.createChooser(send, context.getString(R.string.aud_title))
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return kotlin.Unit.INSTANCE;
    }

    public ContextAction(Context context, ValueProvider hint, GaldaRioApp app, int kind) {
        this.context = context;
        this.hint = hint;
        this.app = app;
        this.kind = kind;
        this.session = null;
        this.scan = null;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return invoke(context.getString(R.string.aud_join_link, scan.code));
        }
        AccountSyncManager accounts = app.accountSync();
        accounts.armLocalDataRecovery(false);
        ((ValueState) hint).setValue(accounts.localOwner);
        return kotlin.Unit.INSTANCE;
    }
}
