package unnamed;

import java.util.List;

/**
 * Suspending blocks run by effects and state producers, keyed by kind. Each is invoked as
 * (receiver, continuation) and returns its result or COROUTINE_SUSPENDED.
 * <ul>
 * <li>5: NavHost during a predictive back gesture: seeks the entry transition toward the entry
 * below the top (first: the transition state, second: the back stack state, third: the gesture
 * progress).</li>
 * <li>18: collectAsState's producer: collects the flow (second) into the produced state (the
 * receiver); first is the coroutine context to collect in, the empty context here.</li>
 * </ul>
 */
public final class SuspendBlock implements Action2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SuspendBlock(Object first, Object second, Object continuation, int kind) {
        this(first, second, null, continuation, kind);
    }

    public SuspendBlock(Object first, Object second, Object third, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        switch (kind) {
            case 5:
                return seekBack();
            case 18:
                return collectInto((ValueState) receiver, (kotlin.coroutines.Continuation) continuation);
            default:
                throw new IllegalStateException("SuspendBlock kind " + kind);
        }
    }

    private Object seekBack() {
        TransitionTarget transition = (TransitionTarget) first;
        List stack = (List) ((ValueHolder) second).getValue();
        if (stack.size() > 1) {
            transition.seekTo(((FloatValue) third).current().floatValue(), stack.get(stack.size() - 2));
        }
        return kotlin.Unit.INSTANCE;
    }

    private Object collectInto(final ValueState state, kotlin.coroutines.Continuation continuation) {
        kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) first;
        final kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) second;
        final kotlinx.coroutines.flow.FlowCollector collector = (value, cont) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        if (context == null || context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            return flow.collect(collector, continuation);
        }
        return kotlinx.coroutines.BuildersKt.withContext(context,
                (kotlin.jvm.functions.Function2) (scope, cont) -> flow.collect(collector,
                        (kotlin.coroutines.Continuation) cont), continuation);
    }
}
