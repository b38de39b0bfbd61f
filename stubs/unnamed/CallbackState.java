// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under another name: a list whose changes recompose the compositions that read it.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Unlike SnapshotStateList, which isolates writes inside a mutable snapshot until applied, this
 * stub's single ArrayList shows each write at once.
 */
public final class CallbackState extends AbstractList<Object> implements RandomAccess {
    private final ArrayList<Object> items = new ArrayList<>();

    public CallbackState() {
    }

    @Override
    public synchronized Object get(int index) {
        UiComposition.recordRead(this);
        return items.get(index);
    }

    @Override
    public synchronized int size() {
        UiComposition.recordRead(this);
        return items.size();
    }

    @Override
    public synchronized Object set(int index, Object element) {
        Object old = items.set(index, element);
        if (old != element) {
            UiComposition.stateChanged(this);
        }
        return old;
    }

    @Override
    public synchronized void add(int index, Object element) {
        items.add(index, element);
        modCount++;
        UiComposition.stateChanged(this);
    }

    @Override
    public synchronized Object remove(int index) {
        Object old = items.remove(index);
        modCount++;
        UiComposition.stateChanged(this);
        return old;
    }
}
