/*
 * Resumption state for a SuspendTransformer call. On resume it stores the result, sets the top bit
 * of label while keeping its low bits, and re-enters target.transform with itself.
 */
package unnamed;

public final class SuspendContinuation5 extends Continuation2
{
    public int index;
    public int label;
    public SuspendTransformer pending;
    public final SuspendTransformer target;
    public Object result;
    
    public SuspendContinuation5(final SuspendTransformer target, final Continuation2 continuation2) {
        super(continuation2);
        this.target = target;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.target.transform(this);
    }
}
