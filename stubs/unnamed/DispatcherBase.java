// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its obfuscated name: the real abstract class under this name.
package unnamed;

public abstract class DispatcherBase extends kotlinx.coroutines.CoroutineDispatcher {
}
