// Stand-in for kotlinx.coroutines.flow.Flow under its obfuscated name DataStream: the real interface under this name.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface DataStream extends kotlinx.coroutines.flow.Flow<Object> {

    // Declared raw so that it also stands for SharedFlow.collect in the state-flow names that extend this one.
    @SuppressWarnings("rawtypes")
    @Override
    Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion);
}
