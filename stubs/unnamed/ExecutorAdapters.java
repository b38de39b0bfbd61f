// Stand-in for kotlinx.coroutines ExecutorsKt.from (Executor.asCoroutineDispatcher) under the name ExecutorAdapters: hands on to kotlinx-coroutines.
package unnamed;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class ExecutorAdapters {
    private ExecutorAdapters() {
    }

    public static CoroutineDispatcher adapt(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
