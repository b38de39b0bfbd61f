// Stand-in for OkHttp's TaskRunner (INSTANCE, the real runner) merged with a scheduled executor that periodic
// tasks run on.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler(okhttp3.internal.concurrent.TaskRunner.INSTANCE);

    public final okhttp3.internal.concurrent.TaskRunner runner;
    /** Daemon threads, so pending periodic tasks do not keep the process alive. */
    public final ScheduledExecutorService executor;

    public TaskScheduler(okhttp3.internal.concurrent.TaskRunner runner) {
        this.runner = runner;
        this.executor = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread thread = new Thread(task, HttpUtil.clientName + " TaskScheduler");
            thread.setDaemon(true);
            return thread;
        });
    }

    public okhttp3.internal.concurrent.TaskQueue newQueue() {
        return runner.newQueue();
    }
}
