package unnamed;

import android.os.SystemClock;

/**
 * A clock as a no-argument function (variant 23 is the voice sample cache's): the monotonic ms
 * since boot, so cooldowns and warning windows are not moved by changes of the wall clock.
 */
public final class TickClock implements Clock2 {
    public final int variant;

    public TickClock(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
