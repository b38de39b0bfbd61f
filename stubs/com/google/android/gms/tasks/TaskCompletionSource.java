// Stand-in for the Play services TaskCompletionSource: the producer side of a task (unnamed.zf5).
package com.google.android.gms.tasks;

import unnamed.zf5;

public class TaskCompletionSource<TResult> {
    private final zf5<TResult> task = new zf5<>();

    public TaskCompletionSource() {
    }

    public Task<TResult> getTask() {
        return task;
    }

    /** Completes the task with a result; throws IllegalStateException if it has completed already. */
    public void setResult(TResult result) {
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    /** Fails the task; throws IllegalStateException if it has completed already. */
    public void setException(Exception e) {
        if (!task.trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
