// Stand-in for androidx.compose.runtime.ProduceStateScope: the receiver of a produceState block, a coroutine scope whose value is the produced state's.
package unnamed;

public final class ProduceStateScope implements zi0, ValueState, MutableState, androidx.compose.runtime.MutableState {
    private final t13 state;
    private final kotlinx.coroutines.CoroutineScope scope;

    ProduceStateScope(t13 state, kotlinx.coroutines.CoroutineScope scope) {
        this.state = state;
        this.scope = scope;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
