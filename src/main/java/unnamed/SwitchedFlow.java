/*
 * A flow that, depending on kind, either combines two flows or collects one through a handler.
 * Kind 0 runs a LazyFlowBuilder over flow1 and flow2 inside a coroutine scope, with transform
 * wrapped as a SuspendTaskLambda. Every other kind collects flow1 through a GoogleSignInHandler
 * built from the collector, flow2 and transform. Both paths return the suspension marker when the
 * inner call suspends, and Unit when it finishes.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchedFlow implements Producer {
    public final int kind;
    public final Producer flow1;
    public final Object flow2;
    public final LambdaBase transform;

    public SwitchedFlow(Producer flow1, Object flow2, LambdaBase transform, int kind) {
        this.kind = kind;
        this.flow1 = flow1;
        this.flow2 = flow2;
        this.transform = transform;
    }

    @Override
    public final Object collect(CollectorScope collector, Continuation $completion) {
        Object result;
        switch (kind) {
            default:
                // On this path flow2 must be a CoroutineScope2 and transform a Callback2, or the
                // casts throw.
                Object object = flow1.collect(new GoogleSignInHandler(collector, (CoroutineScope2)flow2, (Callback2)transform, 4), $completion);
                Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return object == coroutineSingletons ? object : Unit.INSTANCE;
            case 0:
                // Kind 0 requires flow2 to be a Producer as well, or the cast throws ClassCastException.
                Producer[] flowArray = {flow1, (Producer)flow2};
                final SuspendTaskLambda SuspendTaskLambda = new SuspendTaskLambda((SwitchScope)transform, null, 1);
                LazyFlowBuilder signInService = new LazyFlowBuilder(flowArray, SuspendTaskLambda, collector, null);
                // The scope continuation reuses the caller's context, so the combined collection
                // runs in the collector's coroutine context.
                ScopeContinuation wrapped = new ScopeContinuation($completion, $completion.getContext());
                result = MathUtil.coroutineScope(wrapped, wrapped, signInService);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return result == coroutineSingletons
                    ? result
                    : Unit.INSTANCE;
        }
    }
}
