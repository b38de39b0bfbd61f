// Stand-in for kotlinx.coroutines.flow.StateFlow under its obfuscated name ObservableValue: the real interface, also a DataStream.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface ObservableValue extends kotlinx.coroutines.flow.StateFlow<Object>, DataStream {

    // Raw, so one method stands for both SharedFlow.collect and Flow.collect.
    @SuppressWarnings("rawtypes")
    @Override
    Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion);

    /** The state flow itself when it already carries this name, otherwise a view that hands on to it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static ObservableValue of(kotlinx.coroutines.flow.StateFlow<?> state) {
        if (state instanceof ObservableValue) {
            return (ObservableValue) state;
        }
        kotlinx.coroutines.flow.StateFlow<Object> target = (kotlinx.coroutines.flow.StateFlow<Object>) state;
        return new ObservableValue() {
            @Override
            public Object getValue() {
                return target.getValue();
            }

            @Override
            public java.util.List<Object> getReplayCache() {
                return target.getReplayCache();
            }

            @Override
            public Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
                return target.collect(collector, completion);
            }
        };
    }
}
