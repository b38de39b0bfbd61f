/*
 * Runs block as one coroutine tied to a remember lifecycle. The scope is created once, from the
 * given context. onRemembered passes block to ChatMessageComposables.launch in that scope and
 * stores the returned job. onForgotten and onAbandoned cancel that job and clear the field. At
 * most one job is tracked, because a new launch first cancels any job still held.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class SingleJobRunner implements RememberListener {
    public final SuspendFunction2 block;
    public RetryJobHandle job;
    public final CoroutineScopeHolder scope;

    public SingleJobRunner(CoroutineContext coroutineContext, SuspendFunction2 block) {
        this.block = block;
        this.scope = FindReplaceIcons.createScope(coroutineContext);
    }

    @Override
    public final void onRemembered() {
        JobSupport job = this.job;
        if (job != null) {
            CancellationException cancellationException = new CancellationException("Old job was still running!");
            // initCause(null) fixes the cause as null, so no later initCause call can set one.
            cancellationException.initCause(null);
            job.cancel(cancellationException);
        }
        SuspendFunction2 function2 = this.block;
        this.job = ChatMessageComposables.launch(this.scope, null, null, function2, 3);
    }

    @Override
    public final void onForgotten() {
        JobSupport job = this.job;
        if (job != null) {
            job.cancelWith(new LeftCompositionCancellation());
        }
        this.job = null;
    }

    @Override
    public final void onAbandoned() {
        JobSupport job = this.job;
        if (job != null) {
            job.cancelWith(new LeftCompositionCancellation());
        }
        this.job = null;
    }
}
