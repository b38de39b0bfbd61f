// Stand-in for the datatransport Clock: the wall clock or the monotonic clock of the transport runtime, in milliseconds.
package unnamed;

import android.os.SystemClock;

public interface TimeClock {
    long getTime();

    /** System.currentTimeMillis(). */
    TimeClock WALL = System::currentTimeMillis;

    /** SystemClock.elapsedRealtime(). */
    TimeClock MONOTONIC = SystemClock::elapsedRealtime;
}
