// Stand-in for kotlin.coroutines.EmptyCoroutineContext under the name CoroutineContexts: EMPTY is the real object.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class CoroutineContexts {
    public static final EmptyCoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

    private CoroutineContexts() {
    }
}
