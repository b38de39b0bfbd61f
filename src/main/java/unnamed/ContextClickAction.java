/*
 * Starts an intent on click: kind 2 views a web page and any other kind shares text through a
 * chooser. A failure to start is only logged, and the optional done action runs afterwards in
 * either case.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.galdario.R;

/**
 * A click that needs the context. Kind 2 (login screen help) opens the vendor's site. Kinds 0 and
 * 1 (welcome screen) share the app through the share sheet, then run the screen's done action.
 */
public final class ContextClickAction implements Clock2 {
    public final Clock2 done;
    public final Context context;
    public final int kind;

    /**
     * With no done action, invoke only starts the intent.
     */
    public ContextClickAction(Context context, int kind) {
        this.done = null;
        this.context = context;
        this.kind = kind;
    }

    public ContextClickAction(Clock2 done, Context context, int kind) {
        this.done = done;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            if (kind == 2) {
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/"));
                // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                // Activity.
                view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(view);
            } else {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name));
                Intent chooser = Intent.createChooser(send, context.getString(R.string.share));
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(chooser);
            }
        } catch (RuntimeException e) {
            // ActivityNotFoundException, thrown when no app handles the intent, is a
            // RuntimeException, so it lands here and the click still completes.
            AppLogger.warn("ui", "no app to open: " + e.getMessage());
        }
        // done runs even after a failed start, so the welcome screen moves on either way.
        if (done != null) {
            done.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
