/*
 * Keeps the suspended state of ScopedFlowBuilder.invoke (a delegate builder and a value); on
 * resumption it stores the result, sets label's high bit and re-enters invoke with itself.
 */
package unnamed;

public final class ScopedFlowContinuation extends Continuation2 {
    public ScopedFlowBuilder delegate;
    public Object value;
    public Object result;
    public int label;
    public final ScopedFlowBuilder owner;

    public ScopedFlowContinuation(ScopedFlowBuilder builder, Continuation completion) {
        super(completion);
        this.owner = builder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
