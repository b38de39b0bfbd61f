/*
 * Resumption frame for LoginRepository.performLogin. On resume it stores the incoming result, sets
 * the top bit of label, and calls performLogin again with false and itself as the continuation.
 */
package unnamed;

public final class LoginContinuation extends Continuation2 {
    public PendingResult pendingResult;
    public boolean flag;

    public LoginContinuation(final LoginRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object result;
    public int label;
    public final LoginRepository owner;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.performLogin(false, (Continuation2) this);
    }
}
