/*
 * Holds resumption state for owner.registerReferralPush. On resume it stores the result, sets the
 * label's top bit and calls registerReferralPush again with three null arguments and itself.
 */
package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final BackendApi owner;

    public ResumableContinuation(BackendApi owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerReferralPush(null, null, null, this);
    }
}
