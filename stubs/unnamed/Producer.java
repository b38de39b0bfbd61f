// Stand-in for kotlinx.coroutines.flow.Flow under its obfuscated name Producer: the real interface, whose collect is handed on to the overload typed with the app's collector and continuation names.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface Producer<T> extends kotlinx.coroutines.flow.Flow<T> {

    Object collect(CollectorScope collector, Continuation completion);

    @SuppressWarnings("rawtypes")
    @Override
    default Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        return collect(CollectorScope.of(collector), Continuation.of(completion));
    }
}
