// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its obfuscated name ValueStateFlow: the real interface, with the library's updateState(expected, value) (a null expected sets the value outright).
package unnamed;

public interface ValueStateFlow<T> extends kotlinx.coroutines.flow.MutableStateFlow<T> {

    // Raw, so one method stands for both SharedFlow.collect and Flow.collect.
    @SuppressWarnings("rawtypes")
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion);

    /** StateFlowImpl.updateState: sets value when expected is null, otherwise compareAndSet(expected, value). */
    @SuppressWarnings("unchecked")
    default boolean updateState(Object expected, T value) {
        if (expected == null) {
            setValue(value);
            return true;
        }
        return compareAndSet((T) expected, value);
    }
}
