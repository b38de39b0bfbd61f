// Stand-in for the TaskCompletionSource that the messaging notification-delegation step completes (ResultHolder).
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultHolder extends TaskCompletionSource<Void> {
    public ResultHolder() {
    }
}
