/*
 * Carries a suspended resolveSignInSession call across a pause. invokeSuspend stores the resumed
 * value and sets the top bit of resumeState. It then calls stateMachine.resolveSignInSession again
 * with this object, while key holds a string between steps.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation2 {
    public final AccountSyncManager stateMachine;
    public int resumeState;
    public Object result;
    public String key;

    public StateMachineContinuation(AccountSyncManager accountSyncManager, Continuation2 continuation2) {
        super(continuation2);
        this.stateMachine = accountSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.stateMachine.resolveSignInSession(this);
    }
}
