/*
 * Runs a PriorityTask body on the calling thread at background priority, marking it started first,
 * marking it failed and rethrowing on any error, and calling finish(null) in every case.
 */
package unnamed;

import android.os.Binder;

import java.util.concurrent.Callable;

public final class PriorityTaskCall implements Callable {
    public final PriorityTask task;

    public PriorityTaskCall(PriorityTask priorityTask) {
        this.task = priorityTask;
    }

    @Override
    public final Object call() {
        PriorityTask priorityTask = this.task;
        priorityTask.started.set(true);
        try {
            // background thread priority
            android.os.Process.setThreadPriority(10);
            priorityTask.body.run();
            Binder.flushPendingCommands();
            return null;
        } catch (Throwable th) {
            priorityTask.failed.set(true);
            throw th;
        } finally {
            priorityTask.finish(null);
        }
    }
}
