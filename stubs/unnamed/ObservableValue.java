// Stand-in for kotlinx.coroutines.flow.StateFlow under its obfuscated name ObservableValue: the real interface, also a DataStream.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface ObservableValue extends kotlinx.coroutines.flow.StateFlow<Object>, DataStream {

    // Raw, so one method stands for both SharedFlow.collect and Flow.collect.
    @SuppressWarnings("rawtypes")
    @Override
    Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion);
}
