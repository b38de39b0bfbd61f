// Stand-in for androidx.compose.runtime.State under another name (Kotlin callers read it generically through current()): every state object (a ValueHolder) is one.
package unnamed;

public interface ValueSource<T> {
    Object getValue();

    @SuppressWarnings("unchecked")
    default T current() {
        return (T) getValue();
    }
}
