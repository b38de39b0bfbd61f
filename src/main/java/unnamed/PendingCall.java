package unnamed;

/** A call kept for later: the target to run and the argument to run it with. */
public final class PendingCall {
    /** What a pending call runs. */
    public interface Target {
        Object execute(Object argument);
    }

    public final Target target;
    public final Object argument;

    public PendingCall(Target target, Object argument) {
        this.target = target;
        this.argument = argument;
    }
}
