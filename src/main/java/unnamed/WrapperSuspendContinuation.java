/*
 * Continuation for CollectWrapper.collect: when resumed, it stores the result, sets the sign bit
 * of label, and calls collect again with a null argument and itself.
 */
package unnamed;

public final class WrapperSuspendContinuation extends Continuation2 {
    
    public Object result;
    public int label;
    public final CollectWrapper host;

    public WrapperSuspendContinuation(CollectWrapper host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.host.collect(null, this);
    }
}
