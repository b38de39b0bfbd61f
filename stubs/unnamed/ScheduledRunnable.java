// Stand-in for the firebase-common scheduled-executor runnable: runs a periodic command; a failure ends the schedule by propagating.
package unnamed;

public final class ScheduledRunnable implements Runnable {
    /** The scheduler that runs it, the command, the completer of its future, and 0 (fixed rate) or 2 (fixed delay). */
    public final Object scheduler;
    public final Runnable task;
    public final Object completer;
    public final int kind;

    public ScheduledRunnable(Object scheduler, Runnable task, Object completer, int kind) {
        this.scheduler = scheduler;
        this.task = task;
        this.completer = completer;
        this.kind = kind;
    }

    /** An exception from the command propagates, so the scheduled executor stops repeating it. */
    @Override
    public void run() {
        task.run();
    }
}
