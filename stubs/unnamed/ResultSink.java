// Stand-in for kotlinx.coroutines.CompletableDeferred under its obfuscated name: the real interface under this name.
package unnamed;

public interface ResultSink<T> extends kotlinx.coroutines.CompletableDeferred<T> {
}
