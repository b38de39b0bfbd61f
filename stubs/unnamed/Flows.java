// Stand-in for kotlinx.coroutines.flow.FlowKt (map, flowOn) under its obfuscated holder name Flows: hands on to kotlinx-coroutines.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class Flows {
    private Flows() {
    }

    /** flow.map(transform). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static DataFlow map(Flow flow, Function2 transform) {
        return DataFlow.of(FlowKt.map(flow, transform));
    }

    /** flow { block }.flowOn(context). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static DataFlow flowIn(CoroutineContext context, Function2 block) {
        return DataFlow.of(FlowKt.flowOn(FlowKt.flow(block), context));
    }
}
