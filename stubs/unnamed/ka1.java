// Stand-in for kotlinx.coroutines.flow.Flow under its obfuscated name ka1 (collect renamed b): the real interface, collect handed on to b.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface ka1 extends kotlinx.coroutines.flow.Flow<Object> {

    Object b(la1 collector, aj0 completion);

    // Declared raw so that it also stands for SharedFlow.collect in the state-flow names below.
    @SuppressWarnings("rawtypes")
    @Override
    default Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        return b(CollectorScope.of(collector), Continuation.of(completion));
    }
}
