// Stand-in for kotlinx.coroutines.CancellableContinuation under its obfuscated name: the real interface under this name.
package unnamed;

public interface CancellableContinuation<T> extends kotlinx.coroutines.CancellableContinuation<T> {
}
