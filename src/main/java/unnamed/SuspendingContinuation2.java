/*
 * Resumes a suspended BackupPolicy.run call: invokeSuspend stores the value, sets label's top bit
 * and calls run again with this object and two nulls, while config keeps a value across the pause.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation2 {
    public ViewActionInvoker config;
    public Object result;
    public int label;

    public SuspendingContinuation2(ParentContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BackupPolicy.run(null, null, this);
    }
}
