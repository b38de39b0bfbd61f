package unnamed;

import android.content.DialogInterface;

import app.galdario.PartnerLinkActivity;

/** "Continue" on the partner program disclosure: goes on to the app. */
public final class DisclosureContinueListener implements DialogInterface.OnClickListener {
    private final PartnerLinkActivity activity;

    public DisclosureContinueListener(PartnerLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.launchMainActivity();
    }
}
