// Stand-in for the Play services Tasks helpers: finished tasks, tasks run on an executor, and blocking await.
package com.google.android.gms.tasks;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.zf5;

public final class Tasks {
    private Tasks() {
    }

    /** A task already completed with result. */
    public static <T> zf5<T> forResult(T result) {
        return zf5.forResult(result);
    }

    /** A task already failed with e. */
    public static <T> zf5<T> forException(Exception e) {
        return zf5.forException(e);
    }

    /** Runs callable on executor; the task completes with its value or fails with what it throws. */
    public static <T> zf5<T> call(Executor executor, Callable<T> callable) {
        return zf5.call(executor, callable);
    }

    /**
     * Blocks until the task completes and returns its result. A task still running may not be
     * awaited on the main thread (its completion may need that thread).
     */
    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        if (!task.isComplete()) {
            checkNotMainThread();
            CountDownLatch latch = new CountDownLatch(1);
            task.addOnCompleteListener(Runnable::run, t -> latch.countDown());
            latch.await();
        }
        return resultOf(task);
    }

    public static <T> T await(Task<T> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        if (!task.isComplete()) {
            checkNotMainThread();
            CountDownLatch latch = new CountDownLatch(1);
            task.addOnCompleteListener(Runnable::run, t -> latch.countDown());
            if (!latch.await(timeout, unit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        return resultOf(task);
    }

    private static void checkNotMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
    }

    private static <T> T resultOf(Task<T> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }
}
