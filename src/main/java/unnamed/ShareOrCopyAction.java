/*
 * Shares or copies a referral link when invoked. The mode fixed at construction picks the branch.
 * Both branches record an event whose name depends on whether the link is a referral, tagged with
 * how it was sent, and both return the same unit result.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.galdario.R;

public final class ShareOrCopyAction implements Clock2 {
    public final int mode;
    public final Context context;
    public final ShareLink request;

    public ShareOrCopyAction(Context context, ShareLink request, int mode) {
        this.mode = mode;
        this.context = context;
        this.request = request;
    }

    // Mode 0 opens the system share sheet; any other mode copies the link to the clipboard.
    @Override
    public final Object invoke() {
        // Both branches return this value, so callers get no sign of which path ran or whether it
        // worked.
        Object result = UnitResult.INSTANCE;
        String fallbackEvent = "app_share_fallback";
        final Context context = this.context;
        final ShareLink request = this.request;
        switch (mode) {
            case 0: {
                String template = context.getString(R.string.referral_share_message);
                // The literal placeholder "%1$s" is swapped by plain text replacement, so the link
                // is not treated as a format string.
                String message = NumberParser.replace(template, "%1$s", request.link);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", message);
                // The chooser lets the user pick the target app, with its title taken from a
                // string resource.
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.referral_share_title)));
                EventBackend backend = EventTracker.backend;
                // Non-referral links are logged under the fallback event name; the "via" value
                // tells the share sheet apart from the copy path.
                EventTracker.track(request.referral ? "referral_share" : fallbackEvent,
                        new kotlin.Pair("via", "system"));
                return result;
            }
            default: {
                final boolean referral = request.referral;
                // If the clipboard service is missing or has an unexpected type, manager stays
                // null and nothing is copied.
                Object systemService = context.getSystemService("clipboard");
                ClipboardManager manager;
                if (systemService instanceof ClipboardManager) {
                    manager = (ClipboardManager) systemService;
                } else {
                    manager = null;
                }
                if (manager != null) {
                    manager.setPrimaryClip(
                        ClipData.newPlainText(
                            referral ? context.getString(R.string.referral_link_label) : context.getString(R.string.app_name),
                            request.link
                        )
                    );
                }
                // The toast and the event below still run when nothing was copied.
                Toast.makeText(
                    context,
                    context.getString(referral ? R.string.referral_link_copied : R.string.copied),
                    Toast.LENGTH_SHORT
                ).show();
                EventBackend backend = EventTracker.backend;
                EventTracker.track(referral ? "referral_share" : fallbackEvent, new kotlin.Pair("via", "copy"));
                return result;
            }
        }
    }
}
