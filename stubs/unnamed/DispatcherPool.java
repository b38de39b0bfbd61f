// Stand-in for kotlinx.coroutines.Dispatchers.IO under the name the database holder launches background work on.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherPool {
    private DispatcherPool() {
    }

    public static final CoroutineContext background = Dispatchers.getIO();
}
