/*
 * Single-step suspend lambda that runs block with the stored receiver and itself as continuation.
 * label 0 starts the block and moves to 1. Resuming at 1 rethrows a failure or returns the result,
 * then moves to 2. Any later resume fails as already completed.
 */
package unnamed;

public final class SuspendInvoker extends SuspendLambdaBase {
    public final ContinuationHandle receiver;
    public final SuspendFunction2 block;
    public int label;

    public SuspendInvoker(ContinuationHandle completion, ContinuationHandle receiver, SuspendFunction2 block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.label;
        if (i == 0) {
            this.label = 1;
            ResultChecks.throwOnFailure(result);
            SuspendFunction2 invoker = this.block;
            invoker.getClass();
            ComposableFactory.markFunction(2, invoker);
            Object receiver = this.receiver;
            return invoker.invoke(receiver, this);
        } else if (i == 1) {
            this.label = 2;
            ResultChecks.throwOnFailure(result);
            return result;
        } else {
            Checks.fail("This coroutine had already completed");
            return null;
        }
    }
}
