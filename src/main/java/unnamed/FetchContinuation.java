/*
 * Holds the locals and resume state of BackupPolicy.fetch across suspension; invokeSuspend saves
 * the result, sets the sign bit of label and calls fetch again with this continuation.
 */
package unnamed;

public final class FetchContinuation extends Continuation2 {
    public Holder session;
    public EngineEventCollector request;
    public StreamHandle stream;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BackupPolicy.fetch(null, null, this);
    }

    public FetchContinuation(Resumable continuation) {
        super(continuation);
    }
}
