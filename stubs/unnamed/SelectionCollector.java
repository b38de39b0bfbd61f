// Stand-in for the foundation text field selection gesture collector (a suspend lambda launched in the field's pointer-input scope) under the name its callers use: the stand-in delivers no pointer events, so it waits until its scope is cancelled.
package unnamed;

public final class SelectionCollector implements kotlin.jvm.functions.Function2 {
    public final Object pointerScope;

    public final SelectionState state;

    public SelectionCollector(Object pointerScope, SelectionState state, kotlin.coroutines.Continuation completion, int index) {
        this.pointerScope = pointerScope;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation) continuation);
    }
}
