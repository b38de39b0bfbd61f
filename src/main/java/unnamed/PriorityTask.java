package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A body run once on a background thread at background priority (PriorityTaskCall), whose
 * completion is handed to the main thread. started is set when the body begins, failed when it
 * throws; finish runs after either and reports completion exactly once.
 */
public final class PriorityTask {
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean failed = new AtomicBoolean();
    public final Runnable body;
    /** Run on the main thread once the body has ended (normally or not); may be null. */
    public final Runnable onFinished;
    public final FutureTask future;
    private final AtomicBoolean finished = new AtomicBoolean();

    public PriorityTask(Runnable body, Runnable onFinished) {
        this.body = body;
        this.onFinished = onFinished;
        this.future = new FutureTask(new PriorityTaskCall(this));
    }

    /** Starts the body on the executor. */
    public PriorityTask execute(Executor executor) {
        executor.execute(future);
        return this;
    }

    /** Called once the body has ended; the completion callback runs once on the main thread. */
    public void finish(Object result) {
        if (!finished.compareAndSet(false, true) || onFinished == null) return;
        new Handler(Looper.getMainLooper()).post(onFinished);
    }
}
