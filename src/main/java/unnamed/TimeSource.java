package unnamed;

import android.os.SystemClock;

/**
 * A clock that can be swapped in checks: kind 0 reads wall-clock milliseconds, kind 1 the
 * milliseconds since boot.
 */
public final class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }

    /** The current time in milliseconds, as a Long. */
    public final Object now() {
        return Long.valueOf(kind == 1 ? SystemClock.elapsedRealtime() : System.currentTimeMillis());
    }
}
