// Stand-in for kotlin.coroutines.CoroutineContext under its obfuscated name dk0: the real interface under this name.
package unnamed;

public interface dk0 extends kotlin.coroutines.CoroutineContext {
}
