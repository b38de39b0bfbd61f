// Stand-in for the runnables that hand an outcome to an ExecutorOwner's callback on its executor: kind 1 delivers the
// given input as the result, kind 5 reports that the sign-in activity could not be started.
package unnamed;

public final class ExecutorTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object input;

    public ExecutorTask(ExecutorOwner owner, Object input, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
    }

    public ExecutorTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.input = null;
    }

    @Override
    public void run() {
        ExecutorOwner target = (ExecutorOwner) owner;
        switch (kind) {
            case 1:
                target.onResult(input);
                break;
            case 5:
                target.onError(new IllegalStateException("The sign-in activity could not be started"));
                break;
            default:
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
