// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name: the real interface under this name.
package unnamed;

public interface zi0 extends kotlinx.coroutines.CoroutineScope {
}
