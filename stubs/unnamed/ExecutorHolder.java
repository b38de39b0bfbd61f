// Stand-in for an executor that runs each task on the executor it wraps and logs, rather than passes on, an exception
// the task throws, so that one failing task does not end the worker thread.
package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;

public final class ExecutorHolder implements Executor {
    public final Executor delegate;

    public ExecutorHolder(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(final Runnable command) {
        delegate.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("ExecutorHolder", "Background task failed", e);
            }
        });
    }
}
