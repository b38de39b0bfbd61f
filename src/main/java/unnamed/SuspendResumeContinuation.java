package unnamed;

public final class SuspendResumeContinuation extends Continuation2 {

    public Object result;

    public int label;

    public final EngineEventCollector owner;

    public SuspendResumeContinuation(EngineEventCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The result is stored before re-entering emit, so emit can read it when resuming through
        // this continuation.
        this.result = $result;
        // flag the label so the suspended call resumes instead of restarting
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
