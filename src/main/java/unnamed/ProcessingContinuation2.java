/*
 * Resume state for BackendApi.deleteTerm. On resumption it stores the delivered result, sets
 * label's sign bit by the Kotlin coroutine convention and calls deleteTerm again with null
 * arguments and itself, so deleteTerm carries on from its saved point.
 */
package unnamed;

public final class ProcessingContinuation2 extends Continuation2 {
    public BackendApi savedApi;
    public Object result;
    public int label;
    public final BackendApi owner;

    public ProcessingContinuation2(BackendApi backendApi, Continuation2 continuation2) {
        super(continuation2);
        this.owner = backendApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteTerm(null, null, null, this);
    }
}
