package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

/**
 * As a frame callback, swaps the host's pending and spare callback lists and runs
 * the swapped-out callbacks; as a Runnable, removes itself from the choreographer
 * once nothing is pending.
 */
public final class FrameCallbackRunner implements Choreographer.FrameCallback, Runnable {

    public final CallbackHost host;

    public FrameCallbackRunner(CallbackHost host) {
        this.host = host;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Cancel the queued Runnable path, since this frame handles the pending work itself.
        host.handler.removeCallbacks(this);
        host.dispatchPending();

        ArrayList<Choreographer.FrameCallback> callbacks;
        // Swap under the lock and run outside it, so callbacks posted meanwhile go into the new
        // pending list and not the one being iterated.
        synchronized (host.lock) {
            if (!host.scheduled) {
                return;
            }
            host.scheduled = false;
            callbacks = host.pending;
            host.pending = host.nextPending;
            host.nextPending = callbacks;
        }

        for (int i = 0, size = callbacks.size(); i < size; i++) {
            callbacks.get(i).doFrame(frameTimeNanos);
        }
        // Emptied before it becomes the pending list again.
        callbacks.clear();
    }

    @Override
    public final void run() {
        host.dispatchPending();

        synchronized (host.lock) {
            if (host.pending.isEmpty()) {
                host.choreographer.removeFrameCallback(this);
                host.scheduled = false;
            }
        }
    }
}
