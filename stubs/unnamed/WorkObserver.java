// Stand-in for the direct executor (Runnable::run) that FCM's broadcast processor runs its task continuations on,
// under the name WorkObserver.
package unnamed;

import java.util.concurrent.Executor;

public final class WorkObserver implements Executor {
    public final int variant;

    public WorkObserver(int variant) {
        this.variant = variant;
    }

    /** Runs the command at once on the calling thread. */
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
