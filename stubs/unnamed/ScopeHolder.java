// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (what rememberCoroutineScope keeps) under one of its names.
package unnamed;

public class ScopeHolder implements RememberListener {
    /** The remembered scope: the main looper, with its own job. */
    public final Scopes.Scope scope;

    public ScopeHolder(kotlin.coroutines.CoroutineContext context) {
        this.scope = new Scopes.Scope(ComposeRuntime.effectContext(context).plus(kotlinx.coroutines.JobKt.Job(null)));
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, new LeftCompositionCancellation());
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
