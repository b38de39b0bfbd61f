// Stand-in for collectAsState (StateFlow and Flow) under another name.
package unnamed;

public final class StateCollectors {
    private StateCollectors() {
    }

    /** StateFlow.collectAsState(). */
    public static MutableState2 collect(kotlinx.coroutines.flow.StateFlow flow, ag0 composer) {
        return ComposeRuntime.collectAsState(flow, composer);
    }

    /** Flow.collectAsState(initial). */
    public static MutableState2 collectWithInitial(kotlinx.coroutines.flow.Flow flow, Object initial, ag0 composer, int changed, int defaults) {
        // The changed and defaults masks are ignored and the context is always
        // EmptyCoroutineContext, the default that collectAsState uses when no context is given.
        return ComposeRuntime.collectAsState(flow, initial, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }
}
