// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Cancellation under the name CancelledState: a future's result once cancelled (whether it interrupts, and why).
package unnamed;

public final class CancelledState {
    public final boolean cancelled;
    public final Throwable cause;

    public CancelledState(boolean interrupt, Throwable cause) {
        this.cancelled = interrupt;
        this.cause = cause;
    }
}
