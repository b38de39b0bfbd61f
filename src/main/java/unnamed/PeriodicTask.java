/*
 * Holds the arguments for a repeating job. When schedule is called with an adapter, it wraps the
 * job in a ScheduledRunnable and hands it to the scheduler's executor, returning the executor's
 * future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTask implements DelayedScheduler
{
    public final int kind;
    public final TaskScheduler scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    
    public PeriodicTask(final TaskScheduler scheduler, final Runnable task, final long initialDelay, final long period, final TimeUnit unit, final int kind) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }
    
    @Override
    public final ScheduledFuture schedule(final GenericAdapter adapter) {
        final Runnable task = this.task;
        final TaskScheduler scheduler = this.scheduler;
        // Kind 0 uses a fixed rate, timing each start from the first run. Any other kind uses a
        // fixed delay, timing from the end of the previous run. With a 10-second period and
        // 3-second runs, starts fall at 0, 10 and 20 versus 0, 13 and 26.
        switch (this.kind) {
            case 0:
                return scheduler.executor.scheduleAtFixedRate(new ScheduledRunnable(scheduler, task, adapter, 0), this.initialDelay, this.period, this.unit);
            default:
                return scheduler.executor.scheduleWithFixedDelay(new ScheduledRunnable(scheduler, task, adapter, 2), this.initialDelay, this.period, this.unit);
        }
    }
}
