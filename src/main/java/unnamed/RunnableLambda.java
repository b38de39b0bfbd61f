package unnamed;

/**
 * Runs one ViewActionInvoker case on the thread it is given to: the on-device recognizer's
 * decoding loop (case 15) runs this way on its own thread.
 */
public final class RunnableLambda implements Runnable {
    public final Object receiver;
    public final int kind;
    public final Object argument;

    public RunnableLambda(Object receiver, int kind, Object argument) {
        this.receiver = receiver;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        new ViewActionInvoker(receiver, kind, argument).invoke();
    }
}
