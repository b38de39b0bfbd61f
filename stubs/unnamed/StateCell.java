// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its obfuscated name StateCell: ValueStateFlow (the real interface) under this name, also a StateStream.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface StateCell extends ValueStateFlow<Object>, StateStream {

    @SuppressWarnings("rawtypes")
    @Override
    Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion);
}
