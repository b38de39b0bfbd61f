// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its obfuscated name eg4 (updateState renamed k, compareAndSet renamed i): ValueStateFlow (the real interface) under this name, also a ka1.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface eg4 extends ValueStateFlow<Object>, ka1 {

    @SuppressWarnings("rawtypes")
    @Override
    Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion);

    @Override
    default Object b(la1 collector, aj0 completion) {
        return collect(collector, completion);
    }

    default boolean k(Object expected, Object value) {
        return updateState(expected, value);
    }

    default boolean i(Object expect, Object update) {
        return compareAndSet(expect, update);
    }
}
