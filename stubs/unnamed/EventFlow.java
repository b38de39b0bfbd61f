// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under its obfuscated name EventFlow: the real interface under this name.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface EventFlow extends kotlinx.coroutines.flow.MutableSharedFlow<Object> {

    // Raw, so one method stands for both SharedFlow.collect and Flow.collect.
    @SuppressWarnings("rawtypes")
    @Override
    Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion);
}
