/*
 * Coroutine frame for DatabaseHolder.runRestore: it keeps the resumed value and a label, and
 * invokeSuspend re-enters runRestore with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation extends CoroutineFrame {
    public RestoreTarget receiver;
    public RestoreState state;
    public int label;
    public Object result;
    public final DatabaseHolder holder;

    public SuspendingContinuation(DatabaseHolder databaseHolder, CoroutineFrame continuation) {
        super(continuation);
        this.holder = databaseHolder;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.holder.runRestore(null, this);
    }
}
