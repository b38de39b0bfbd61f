// Stand-in for the credentials provider's cancellation check under the name CancelUtil.
package unnamed;

import android.os.CancellationSignal;

public final class CancelUtil {
    private CancelUtil() {
    }

    /** Whether the request's signal was cancelled (no signal: not cancelled). */
    public static boolean isCancelled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
