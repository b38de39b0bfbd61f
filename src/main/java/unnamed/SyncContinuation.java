/*
 * Holds the saved locals, label and result of a suspended AccountSyncManager.linkLogin call;
 * resuming stores the result, sets the high bit of label and re-enters linkLogin with this frame.
 */
package unnamed;

public final class SyncContinuation extends Continuation2 {
    public BackendApi state;
    public long version;
    public String key;
    public Object result;
    public int label;
    public final AccountSyncManager owner;

    public SyncContinuation(AccountSyncManager owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.linkLogin(0L, this, null);
    }
}
