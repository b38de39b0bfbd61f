// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its obfuscated name AtomicStateRef: a real MutableStateFlow (StateFlowKt.MutableStateFlow) carrying every state-flow and flow name.
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Every member forwards to one MutableStateFlow made from the constructor's value. Reads, writes,
 * compare-and-set, emits and both collect methods therefore share that flow's state and its
 * conflation of equal values.
 */
public class AtomicStateRef implements eg4, StateCell, cg4, DataFlow {
    private final MutableStateFlow<Object> state;

    public AtomicStateRef(Object value) {
        this.state = StateFlowKt.MutableStateFlow(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return state.compareAndSet(expect, update);
    }

    @Override
    public List<Object> getReplayCache() {
        return state.getReplayCache();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return state.collect(collector, completion);
    }

    @Override
    public Object b(la1 collector, aj0 completion) {
        return state.collect(collector, completion);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Object emit(Object value, Continuation completion) {
        return state.emit(value, completion);
    }

    @Override
    public boolean tryEmit(Object value) {
        return state.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return state.getSubscriptionCount();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void resetReplayCache() {
        state.resetReplayCache();
    }

    @Override
    public String toString() {
        return state.toString();
    }
}
