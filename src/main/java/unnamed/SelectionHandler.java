package unnamed;

import java.util.List;

/**
 * Picks an option of a selection list by its id. With a list as state (several may be picked) the
 * id is toggled in it; with a single state the id becomes its value. kind tells the lists apart;
 * flag is the state the list's other controls read.
 */
public final class SelectionHandler implements Callback2 {
    public final Object state;
    public final int kind;
    public final Object flag;

    public SelectionHandler(Object state, int kind, Object flag) {
        this.state = state;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object id) {
        select(id);
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public void select(Object id) {
        if (state instanceof List) {
            List<Object> selected = (List<Object>) state;
            if (!selected.remove(id)) {
                selected.add(id);
            }
        } else if (state instanceof androidx.compose.runtime.MutableState) {
            ((androidx.compose.runtime.MutableState<Object>) state).setValue(id);
        }
    }
}
