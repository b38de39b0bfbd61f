// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow) under its obfuscated name ConfigHolder2: a read-only view that hands on to the wrapped real StateFlow.
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class ConfigHolder2 implements StateStream, cg4, DataFlow {
    public final StateFlow<Object> flow;
    /** The wrapped flow under its obfuscated name. */
    public final StateFlow<Object> i;
    /** The wrapped flow as a hand-written coroutine body collects it. */
    public final CollectSource source;

    @SuppressWarnings("unchecked")
    public ConfigHolder2(StateFlow<?> flow) {
        this.flow = (StateFlow<Object>) flow;
        this.i = this.flow;
        this.source = new CollectSource(this.flow);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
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
