// Stand-in for kotlinx.coroutines' StandaloneCoroutine (the Job that launch returns) under its obfuscated name: a real kotlinx coroutine, also a JobSupport, TaskHandle and ReferenceCountedPool, with isActive() also named isRunning().
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.intrinsics.CancellableKt;

public class RetryJobHandle extends AbstractCoroutine<Unit> implements JobSupport, TaskHandle, ReferenceCountedPool {
    /** The body of a LAZY coroutine, started when the job is started. */
    private Continuation<Unit> lazyBody;

    public RetryJobHandle(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    /**
     * scope.launch(context, start, block) as the library's builder does it, with the launched
     * coroutine given back as a RetryJobHandle.
     */
    public static RetryJobHandle launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context);
        RetryJobHandle coroutine = new RetryJobHandle(newContext, !start.isLazy());
        if (start.isLazy()) {
            coroutine.lazyBody = IntrinsicsKt.createCoroutineUnintercepted(block, coroutine, coroutine);
        }
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    public final boolean isRunning() {
        return isActive();
    }

    @Override
    protected void onStart() {
        Continuation<Unit> body = lazyBody;
        if (body != null) {
            lazyBody = null;
            CancellableKt.startCoroutineCancellable(body, this);
        }
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
