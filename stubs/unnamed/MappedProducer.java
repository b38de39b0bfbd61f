// Stand-in for kotlinx.coroutines.flow.FlowKt.map(flow, transform) under the name its callers build it by: each value of the flow passed through the suspending transform.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class MappedProducer implements DataFlow {
    public final Object transform;
    /** Which of the merged map flows this is (the compiled default mask); not read. */
    public final int kind;
    public final Flow<?> upstream;
    private final Flow<Object> mapped;

    @SuppressWarnings("unchecked")
    public MappedProducer(Object transform, int kind, Flow<?> upstream) {
        this.transform = transform;
        this.kind = kind;
        this.upstream = upstream;
        this.mapped = FlowKt.map((Flow<Object>) upstream, (Function2) transform);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        return mapped.collect(collector, completion);
    }
}
