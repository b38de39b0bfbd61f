/*
 * Resumes a suspended transform: invokeSuspend stores the value it resumes with, flags the label,
 * and calls owner.transform again with this same object as its continuation, so label and result
 * carry across the suspension.
 */
package unnamed;

public final class SuspendStateMachine extends Continuation2 {
    public int label;
    public final Transform owner;
    public Object result;
    public StateMutex flowCollector;
    public Transform collector;

    public SuspendStateMachine(Transform owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(this);
    }
}
