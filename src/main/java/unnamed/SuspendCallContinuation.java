/*
 * Continuation for BackendApi.deleteTerm. On resumption it records the result, sets the top bit of
 * label, and calls deleteTerm again with null arguments and this same object.
 */
package unnamed;

public final class SuspendCallContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final BackendApi owner;

    public SuspendCallContinuation(BackendApi owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower bits of label intact while marking this
        // continuation before it is handed back to deleteTerm.
        this.label |= Integer.MIN_VALUE;
        return owner.deleteTerm(null, null, null, this);
    }
}
