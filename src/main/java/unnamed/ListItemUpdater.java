/*
 * Copies the list held in the state, puts the updated mapping at index and stores the copy, so the
 * state receives a new list object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// item update callback: replaces the item at `index` in the state list
public final class ListItemUpdater implements Callback2 {
    public final ValueState listState;
    public final int index;

    public ListItemUpdater(ValueState listState, int index) {
        this.listState = listState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object updated) {
        TopicTermMapping mapping = (TopicTermMapping) updated;
        mapping.getClass();
        ValueState state = this.listState;
        ArrayList copy = CollectionHelpers.copyToArrayList((List) state.getValue());
        // An index outside the copied list throws IndexOutOfBoundsException from ArrayList.set.
        copy.set(this.index, mapping);
        state.setValue(copy);
        return UnitValue.INSTANCE;
    }
}
