// Stand-in for the block of kotlinx.coroutines.flow.internal.combineInternal (combine the flows, transform each array of latest values, emit to the collector) under its obfuscated name LazyFlowBuilder: hands on to CombineKt.combineInternal.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class LazyFlowBuilder implements kotlin.jvm.functions.Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final Flow<?>[] flows;
    private final Function3<?, ?, ?, ?> transform;
    private final FlowCollector<?> collector;

    /** The last argument is the continuation of the decompiled lambda; it is always null and unused. */
    public LazyFlowBuilder(Flow<?>[] flows, Function3<?, ?, ?, ?> transform, FlowCollector<?> collector, Continuation<?> completion) {
        this.flows = flows;
        this.transform = transform;
        this.collector = collector;
    }

    /** Runs in the scope it is started in: combines the flows into the collector. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> completion) {
        Flow[] sources = flows;
        return CombineKt.combineInternal((FlowCollector) collector, sources, () -> new Object[sources.length], (Function3) transform, completion);
    }
}
