// Stand-in for kotlinx.coroutines.flow.Flow under its obfuscated name DataFlow: joins the Flow names (DataStream, ka1, Producer) over the real interface; of() lends a foreign flow all of them.
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface DataFlow extends DataStream, ka1, Producer<Object> {

    @SuppressWarnings("rawtypes")
    @Override
    Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion);

    @Override
    default Object b(la1 collector, aj0 completion) {
        return collect(collector, completion);
    }

    @Override
    default Object collect(CollectorScope collector, Continuation completion) {
        return collect((FlowCollector) collector, (kotlin.coroutines.Continuation) completion);
    }

    /** The flow itself when it already carries these names, otherwise a view that hands collection on to it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static DataFlow of(Flow<?> flow) {
        if (flow == null || flow instanceof DataFlow) {
            return (DataFlow) flow;
        }
        Flow<Object> target = (Flow<Object>) flow;
        return (collector, completion) -> target.collect(collector, completion);
    }
}
