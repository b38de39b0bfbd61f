/*
 * Continuation that, when resumed, stores the result, sets the sign bit of labelBits and calls the
 * delegate's deliver with itself; host, scope and tag are left for deliver to use.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public final Handler2 delegate;
    public Handler2 host;
    public TermTopicResourceRow scope;
    public String tag;
    public Object result;
    public int labelBits;

    public SuspendContinuation2(Handler2 fastDeliveryHandler, Continuation2 completion) {
        super(completion);
        this.delegate = fastDeliveryHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.deliver(this);
    }
}
