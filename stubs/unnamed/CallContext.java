// Stand-in for kotlin.coroutines.CoroutineContext under the name CallContext: the real interface under this name.
package unnamed;

public interface CallContext extends kotlin.coroutines.CoroutineContext {
}
