// Stand-in for androidx.arch.core.executor.ArchTaskExecutor's IO thread executor: the default query and transaction executor of the database builder, a pool of daemon threads.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskExecutors {
    private TaskExecutors() {
    }

    private static final ExecutorService IO_POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "arch_disk_io_" + count.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        }
    });

    /** The IO executor; tasks run on the shared pool. */
    public static final TaskExecutor defaultExecutor = IO_POOL::execute;
}
