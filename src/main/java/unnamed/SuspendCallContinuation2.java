/*
 * Continuation that resumes InstallationIdRegistrar.refreshState: invokeSuspend stores the result,
 * sets the sign bit of label, and calls refreshState again with itself.
 */
package unnamed;

public final class SuspendCallContinuation2 extends Continuation2 {

    public RegistrationState firstState;
    public RegistrationState secondState;
    public CoroutineScope scope;
    public Object result;
    public int label;
    public final InstallationIdRegistrar host;

    public SuspendCallContinuation2(InstallationIdRegistrar host, Continuation2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes; the lower bits of label stay as they were.
        this.label |= -2147483648;
        return this.host.refreshState(null, null, this);
    }
}
