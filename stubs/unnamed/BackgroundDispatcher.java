// Stand-in for kotlinx.coroutines.CoroutineDispatcher (the type of Dispatchers.Default) under its obfuscated name: hands every dispatch on to the real Dispatchers.Default.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Forwards each overridden call, including limitedParallelism and toString, to the wrapped
 * CoroutineDispatcher unchanged.
 */
public final class BackgroundDispatcher extends DispatcherBase {
    private final CoroutineDispatcher dispatcher;

    BackgroundDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatcher.dispatchYield(context, block);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        return dispatcher.limitedParallelism(parallelism);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
