// Stand-in for collectAsState (Flow and StateFlow) and ViewTreeLifecycleOwner.get, which R8 merged under one obfuscated name.
package unnamed;

public final class yy2 {
    private yy2() {
    }

    /** Flow.collectAsState(initial, context): the last value the flow gave, starting from initial. */
    public static MutableState2 D(kotlinx.coroutines.flow.Flow flow, Object initial, ag0 composer, int changed, int defaults) {
        return ComposeRuntime.collectAsState(flow, initial, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    /** StateFlow.collectAsState(): the flow's current value, kept up to date. */
    public static MutableState2 E(kotlinx.coroutines.flow.StateFlow flow, ag0 composer) {
        return ComposeRuntime.collectAsState(flow, composer);
    }

    /** ViewTreeLifecycleOwner.get(view). */
    public static Object N(android.view.View view) {
        return ComposeRuntime.viewTreeTag(view, app.galdario.R.id.view_tree_lifecycle_owner);
    }
}
