/*
 * Future task backed by a scheduled future. The constructor schedules an adapter wrapping this
 * task and keeps the returned future, and getDelay and compareTo delegate to it. done cancels that
 * future, allowing interruption only when the result is a CancelledState whose cancelled flag is
 * set.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureTask extends AbstractFutureTask implements ScheduledFuture {
    public final ScheduledFuture future;

    public ScheduledFutureTask(DelayedScheduler scheduler) {
        this.future = scheduler.schedule(new GenericAdapter(10, this));
    }

    @Override
    public final int compareTo(Object o) {
        return this.future.compareTo((Delayed) o);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.future.getDelay(unit);
    }

    @Override
    public final void done() {
        Future scheduled = this.future;
        Object obj = this.result;
        boolean mayInterrupt = false;
        if ((obj instanceof CancelledState) && ((CancelledState) obj).cancelled) {
            mayInterrupt = true;
        }
        scheduled.cancel(mayInterrupt);
    }
}
