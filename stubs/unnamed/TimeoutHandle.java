// Stand-in for kotlinx.coroutines.DisposableHandle (the invokeOnTimeout handle) under its obfuscated name: the real interface under this name.
package unnamed;

public interface TimeoutHandle extends kotlinx.coroutines.DisposableHandle {
}
