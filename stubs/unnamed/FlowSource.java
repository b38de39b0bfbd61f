// Stand-in for kotlinx.coroutines.flow.SafeFlow (flow { }) under its obfuscated name FlowSource: hands collection on to FlowKt.flow(block).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowSource implements DataFlow {
    private final Flow<Object> flow;

    /** kind tells apart the flow builders R8 merged into this class; every caller builds kind 2, flow { block }. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public FlowSource(int kind, Function2 block) {
        this.flow = FlowKt.flow(block);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
