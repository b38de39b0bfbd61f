// Stand-in for kotlin.collections.ArrayDeque under the name ChunkQueue: a list over a real ArrayDeque.
// EntryDeque and RingDeque are this class under their names; size is also kept in a field, as callers read it.
package unnamed;

import kotlin.collections.ArrayDeque;

public class ChunkQueue extends kotlin.collections.AbstractMutableList<Object> {
    private final ArrayDeque<Object> deque = new ArrayDeque<Object>();
    public int size;

    public ChunkQueue() {
    }

    private void changed() {
        size = deque.size();
        modCount++;
    }

    @Override
    public int getSize() {
        return deque.size();
    }

    @Override
    public boolean isEmpty() {
        return deque.isEmpty();
    }

    @Override
    public Object get(int index) {
        return deque.get(index);
    }

    @Override
    public Object set(int index, Object element) {
        return deque.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        deque.add(index, element);
        changed();
    }

    @Override
    public Object removeAt(int index) {
        Object removed = deque.removeAt(index);
        changed();
        return removed;
    }

    @Override
    public void clear() {
        deque.clear();
        changed();
    }

    public Object first() {
        return deque.first();
    }

    public Object lastOrNull() {
        return deque.lastOrNull();
    }

    public void addFirst(Object element) {
        deque.addFirst(element);
        changed();
    }

    public void addLast(Object element) {
        deque.addLast(element);
        changed();
    }

    public Object removeFirst() {
        Object removed = deque.removeFirst();
        changed();
        return removed;
    }
}
