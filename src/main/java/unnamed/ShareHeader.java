package unnamed;

import app.galdario.R;

/** The share screen's header over the sharing state: its error with Try again, or the join link to share. */
public final class ShareHeader {
    private ShareHeader() {
    }

    public static void show(ShareState state, ShareSummary summary, boolean enabled, Callback2 onItemClick, Clock2 onCheckIn,
            Clock2 onRetry, Clock2 onShare, Callback2 onDone, int flags, Object modifier, ag0 composer, int changed, int defaults) {
        if (state.error != null) {
            SessionUi.text(state.error, composer);
            SessionUi.textButton(onRetry, StringResources.getString(R.string.retry, composer), composer);
        } else if (state.joinUrl != null) {
            SessionUi.textButton(onShare, state.joinUrl, composer);
        }
    }
}
