// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under another name: the last class of its alias chain, so it is every one of them.
package unnamed;

public final class CompositionScopeHolder extends ScopeHolder {
    public CompositionScopeHolder(kotlin.coroutines.CoroutineContext context) {
        super(context);
    }
}
