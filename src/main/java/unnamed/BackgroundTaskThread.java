package unnamed;

/**
 * Thread whose body runs the given task once and then ends.
 */
public final class BackgroundTaskThread extends Thread {
    public final ViewActionInvoker task;

    public BackgroundTaskThread(ViewActionInvoker viewActionInvoker) {
        this.task = viewActionInvoker;
    }

    /** The same task given as a runnable (the on-device recognizer's decoding loop). */
    public BackgroundTaskThread(RunnableLambda runnable) {
        this(new ViewActionInvoker(runnable.receiver, runnable.kind, runnable.argument));
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        this.task.invoke();
    }
}
