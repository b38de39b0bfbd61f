// Stand-in for kotlin.coroutines.CoroutineContext.Key under the name ContextKey2: the real interface under this name.
package unnamed;

public interface ContextKey2 extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
