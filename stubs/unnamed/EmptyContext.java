// Stand-in for kotlin.coroutines.EmptyCoroutineContext under the name EmptyContext: INSTANCE is the real object.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
