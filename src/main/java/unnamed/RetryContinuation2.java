/*
 * Resume state for CaptureController.retry: owner is the controller to call back, cursor, sink and
 * buffer hold retry's locals, and invokeSuspend stores the result, flags label with its sign bit
 * and calls retry again.
 */
package unnamed;

public final class RetryContinuation2 extends Continuation2 {
    public CaptureController cursor;
    public SinkWriter sink;
    public Holder buffer;
    public Object result;
    public int label;
    public final CaptureController owner;

    public RetryContinuation2(CaptureController writeQueue, Continuation2 continuation2) {
        super(continuation2);
        this.owner = writeQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retry(null, null, this);
    }
}
