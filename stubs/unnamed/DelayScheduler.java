// Stand-in for the default delay scheduler (run a task after a delay, get back its cancel function) under its obfuscated name: hands on to kotlinx-coroutines' DefaultExecutor.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.DisposableHandle;

public final class DelayScheduler implements SuspendFunction2<Long, Function0<?>, Clock2> {
    public static final DelayScheduler INSTANCE = new DelayScheduler();

    private DelayScheduler() {
    }

    /** Runs task after delayMs on the library's delay thread; the returned function cancels it if it has not run. */
    @Override
    public Clock2 invoke(Long delayMs, Function0<?> task) {
        DisposableHandle handle = DefaultExecutor.INSTANCE.invokeOnTimeout(delayMs, task::invoke, EmptyCoroutineContext.INSTANCE);
        return () -> {
            handle.dispose();
            return kotlin.Unit.INSTANCE;
        };
    }
}
