// Stand-in for kotlinx.coroutines.flow.ReadonlySharedFlow (asSharedFlow) under its obfuscated name SharedFlowWrapper: a read-only view that hands on to the wrapped real SharedFlow.
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class SharedFlowWrapper implements SharedFlow<Object>, DataFlow {
    private final SharedFlow<Object> flow;

    @SuppressWarnings("unchecked")
    public SharedFlowWrapper(SharedFlow<?> flow) {
        this.flow = (SharedFlow<Object>) flow;
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }

    @Override
    public Object b(la1 collector, aj0 completion) {
        return flow.collect(collector, completion);
    }
}
