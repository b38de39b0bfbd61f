// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlow under its obfuscated name Emitter: extends the real ChannelFlowOperator, create handed on to copyWith and flowCollect to emit.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public abstract class Emitter extends ChannelFlowOperator<Object, Object> {

    protected Emitter(Flow<?> flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    /** ChannelFlow.create: the same flow with another context, capacity and overflow policy. */
    public abstract Emitter copyWith(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

    /** ChannelFlowOperator.flowCollect: collects the upstream flow into the collector. */
    public abstract Object emit(CollectorScope collector, ContinuationRef completion);

    @Override
    protected final ChannelFlow<Object> create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return copyWith(context, capacity, onBufferOverflow);
    }

    @Override
    protected final Object flowCollect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super Unit> completion) {
        return emit(CollectorScope.of(collector), Continuation.of(completion));
    }
}
