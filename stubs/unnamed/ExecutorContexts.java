// Stand-in for kotlinx.coroutines.ExecutorsKt.from(Executor) (Executor.asCoroutineDispatcher()): hands on to kotlinx-coroutines.
package unnamed;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class ExecutorContexts {
    private ExecutorContexts() {
    }

    public static CoroutineDispatcher from(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
