// Stand-in for kotlinx.coroutines.flow.FlowKt.flowOf(value) (a flow of one value) under the name its callers build it by.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class ValueProducer<T> implements DataFlow {
    /** Which of the merged one-value flows this is; each emits its value once. */
    public final int kind;
    public final T value;

    public ValueProducer(int kind, T value) {
        this.kind = kind;
        this.value = value;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        return collector.emit(value, completion);
    }
}
