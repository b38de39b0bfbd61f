// Stand-in for kotlinx.coroutines.flow.StateFlow under its obfuscated name cg4: the real interface, with ka1's collect (b); the replay cache is the current value, as for any state flow.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface cg4 extends kotlinx.coroutines.flow.StateFlow<Object>, ka1 {

    @SuppressWarnings("rawtypes")
    @Override
    default Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        return ka1.super.collect(collector, completion);
    }

    @Override
    default java.util.List<Object> getReplayCache() {
        return java.util.Collections.singletonList(getValue());
    }
}
