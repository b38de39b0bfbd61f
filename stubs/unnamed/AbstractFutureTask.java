// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture under the name AbstractFutureTask: a future resolved once by set,
// setException or cancel (result then holds the value, a failure or a CancelledState); done() runs once it is resolved.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractFutureTask implements Future {
    /** A failure the future resolved with. */
    public static final class FailureState {
        public final Throwable exception;

        public FailureState(Throwable exception) {
            this.exception = exception;
        }
    }

    private static final Object NULL = new Object();

    /** null while pending, else the value (NULL for null), a FailureState or a CancelledState. */
    public volatile Object result;

    /** Runs once, after the future is resolved. */
    public void done() {
    }

    private boolean complete(Object value) {
        synchronized (this) {
            if (result != null) {
                return false;
            }
            result = value;
            notifyAll();
        }
        done();
        return true;
    }

    public boolean set(Object value) {
        return complete(value == null ? NULL : value);
    }

    public boolean setException(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException();
        }
        return complete(new FailureState(throwable));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The mayInterruptIfRunning flag is only stored in the CancelledState here; the androidx
        // future also calls its interruptTask() hook when the flag is true.
        return complete(new CancelledState(mayInterruptIfRunning, new CancellationException("Future.cancel() was called.")));
    }

    @Override
    public boolean isCancelled() {
        return result instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        return result != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // A result that is already set is returned even if the thread is interrupted; androidx
        // checks Thread.interrupted() first and throws InterruptedException.
        synchronized (this) {
            while (result == null) {
                wait();
            }
        }
        return value();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (result == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return value();
    }

    private Object value() throws ExecutionException {
        Object r = result;
        if (r instanceof CancelledState) {
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((CancelledState) r).cause);
            throw e;
        }
        if (r instanceof FailureState) {
            throw new ExecutionException(((FailureState) r).exception);
        }
        return r == NULL ? null : r;
    }
}
