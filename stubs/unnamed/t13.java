// Stand-in for androidx.compose.runtime.MutableState under its obfuscated name: a state whose writes recompose (Kotlin reads and writes it as .value).
package unnamed;

public interface t13 extends bg4, ReadableState, StateFlow, ValueSource {
    void setValue(Object value);
}
