/*
 * Holds the suspended state of a BackendApi.acknowledgeReferral call; on resumption it records the
 * result, sets label's high bit and calls acknowledgeReferral again with itself.
 */
package unnamed;

public final class AcknowledgeReferralContinuation extends Continuation2 {
    public String text;
    public Object result;
    public int label;
    public final BackendApi owner;

    public AcknowledgeReferralContinuation(BackendApi backendApi, Continuation2 completion) {
        super(completion);
        this.owner = backendApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.acknowledgeReferral(null, null, this);
    }
}
