// Stand-in for the ui-platform AndroidUiDispatcher: a coroutine dispatcher over a Handler and a Choreographer that also
// runs queued frame callbacks once per frame.
package unnamed;

import android.os.Handler;
import android.view.Choreographer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CallbackHost extends CoroutineDispatcher {
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /** Frame callbacks waiting for the next frame. */
    public ArrayList<Choreographer.FrameCallback> pending = new ArrayList<>();
    /** The spare list swapped in while the pending callbacks run. */
    public ArrayList<Choreographer.FrameCallback> nextPending = new ArrayList<>();
    /** True while a frame dispatch is posted to the choreographer. */
    public boolean scheduled;
    private boolean taskScheduled;
    public final FrameCallbackRunner dispatchCallback = new FrameCallbackRunner(this);

    public CallbackHost(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    /** The pending frame callbacks, under the name the frame clock uses. */
    public ArrayList<Choreographer.FrameCallback> getFrameCallbacks() {
        return pending;
    }

    public boolean getFrameScheduled() {
        return scheduled;
    }

    public void setFrameScheduled(boolean value) {
        scheduled = value;
    }

    private Runnable nextTask() {
        synchronized (lock) {
            return tasks.pollFirst();
        }
    }

    /** Runs every queued task, including tasks queued while running. */
    public void dispatchPending() {
        boolean again;
        do {
            Runnable task = nextTask();
            while (task != null) {
                task.run();
                task = nextTask();
            }
            synchronized (lock) {
                if (tasks.isEmpty()) {
                    taskScheduled = false;
                    again = false;
                } else {
                    again = true;
                }
            }
        } while (again);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (lock) {
            tasks.addLast(block);
            if (!taskScheduled) {
                taskScheduled = true;
                handler.post(dispatchCallback);
                if (!scheduled) {
                    scheduled = true;
                    choreographer.postFrameCallback(dispatchCallback);
                }
            }
        }
    }

    /** Queues a frame callback to run on the next frame. */
    public void postFrameCallback(Choreographer.FrameCallback callback) {
        synchronized (lock) {
            pending.add(callback);
            if (!scheduled) {
                scheduled = true;
                choreographer.postFrameCallback(dispatchCallback);
            }
        }
    }

    public void removeFrameCallback(Choreographer.FrameCallback callback) {
        synchronized (lock) {
            pending.remove(callback);
        }
    }
}
