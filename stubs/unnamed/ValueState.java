// Stand-in for androidx.compose.runtime.MutableState under another name (Kotlin callers use it generically, with a typed value): every state object (a ValueHolder) is one of these.
package unnamed;

public interface ValueState<T> extends bg4, ReadableState, StateFlow, ValueSource {
    @Override
    T getValue();

    void setValue(T value);
}
