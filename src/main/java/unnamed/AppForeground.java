package unnamed;

import android.os.SystemClock;

/**
 * Whether an activity of the app is in the foreground (resumed), observable, and when it last
 * came to the foreground.
 */
public final class AppForeground {
    public static final eg4 isResumed = StateFlows.newStateFlow(Boolean.FALSE);

    // Uptime of the last resume; 0 before the first one.
    public static volatile long lastResumedAt;

    private AppForeground() {
    }

    /**
     * Called on every resume: records the time the app came back.
     */
    public static void refresh() {
        if (Boolean.TRUE.equals(isResumed.getValue())) {
            lastResumedAt = SystemClock.uptimeMillis();
        }
    }
}
