// Stand-in for the Play services Task under its obfuscated name zf5: the working task that Task, TaskCompletionSource and Tasks hand out.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Completes once, with a result or a failure. Listeners added before or after completion each run
 * once, on their executor; the executor-less forms use the main thread, as Play services does.
 */
public class zf5<TResult> extends Task<TResult> implements Outcome {
    /**
     * Holds a result or a failure that is set once and runs listeners on their executors. The
     * first trySetResult, trySetException or trySetCanceled under the lock wins, and each later
     * call returns false. flush then dispatches the queued listeners outside the lock. enqueue
     * dispatches a listener added after completion straight away. observe chains a second task
     * through addOnCompleteListener.
     */
    private static volatile Executor mainThread;

    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    public zf5() {
    }

    /** The executor that runs listeners added without one: posts to the main looper. */
    public static Executor mainThreadExecutor() {
        Executor executor = mainThread;
        if (executor == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            executor = handler::post;
            mainThread = executor;
        }
        return executor;
    }

    public static <T> zf5<T> forResult(T value) {
        zf5<T> task = new zf5<>();
        task.trySetResult(value);
        return task;
    }

    public static <T> zf5<T> forException(Exception e) {
        zf5<T> task = new zf5<>();
        task.trySetException(e);
        return task;
    }

    public static <T> zf5<T> call(Executor executor, Callable<T> callable) {
        if (executor == null || callable == null) {
            throw new NullPointerException(executor == null ? "Executor must not be null" : "Callback must not be null");
        }
        zf5<T> task = new zf5<>();
        executor.execute(() -> {
            T value;
            try {
                value = callable.call();
            } catch (Exception e) {
                task.trySetException(e);
                return;
            } catch (Throwable t) {
                task.trySetException(new RuntimeException(t));
                return;
            }
            task.trySetResult(value);
        });
        return task;
    }

    public final boolean trySetResult(TResult value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        flush();
        return true;
    }

    public final boolean trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        flush();
        return true;
    }

    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flush();
        return true;
    }

    private void flush() {
        List<Runnable> toRun;
        synchronized (lock) {
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    /** Queues the dispatch of a listener; it runs now if the task has already completed. */
    private void enqueue(Executor executor, Runnable body) {
        Runnable dispatch = () -> executor.execute(body);
        boolean runNow;
        synchronized (lock) {
            runNow = complete;
            if (!runNow) {
                pending.add(dispatch);
            }
        }
        if (runNow) {
            dispatch.run();
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public final boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(mainThreadExecutor(), listener);
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        enqueue(executor, () -> listener.onComplete(this));
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(mainThreadExecutor(), listener);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        enqueue(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(mainThreadExecutor(), listener);
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        enqueue(executor, () -> {
            Exception failure = getException();
            if (failure != null) {
                listener.onFailure(failure);
            }
        });
        return this;
    }

    /** Outcome.code(): the result of the finished task. */
    @Override
    public final Object code() {
        return getResult();
    }

    /**
     * Task.continueWith(executor, continuation): once this task completes, runs continuation with it on executor;
     * the returned task completes with what continuation gives, or fails with what it throws.
     */
    public final <R> zf5<R> observe(Executor executor, kotlin.jvm.functions.Function1<? super zf5<TResult>, ? extends R> continuation) {
        zf5<R> next = new zf5<>();
        addOnCompleteListener(executor, task -> {
            try {
                next.trySetResult(continuation.invoke(this));
            } catch (Exception e) {
                // An exception the continuation throws fails the next task as it is,
                // RuntimeExecutionException included. Play services' continueWith differs: when
                // the continuation throws a RuntimeExecutionException whose cause is an Exception,
                // it fails the next task with that cause instead.
                next.trySetException(e);
            }
        });
        return next;
    }
}
