package unnamed;

import android.content.DialogInterface;

import app.galdario.PartnerLinkActivity;

/**
 * The partner program disclosure dismissed with back or outside: the code stays stored, and the
 * app opens as after "Continue".
 */
public final class DisclosureCancelListener implements DialogInterface.OnCancelListener {
    private final PartnerLinkActivity activity;

    public DisclosureCancelListener(PartnerLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.launchMainActivity();
    }
}
