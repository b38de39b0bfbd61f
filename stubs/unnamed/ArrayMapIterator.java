// Stand-in for androidx.collection's IndexBasedArrayIterator (ArrayMap's key and value iterators) under the name ArrayMapIterator: kind 1 walks the keys, any other the values; remove removes the current entry.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayMapIterator implements Iterator {
    public final IndexedArrayMap map;
    public final int kind;
    private int size;
    private int index;
    private boolean canRemove;

    public ArrayMapIterator(IndexedArrayMap map, int kind) {
        this.map = map;
        this.kind = kind;
        this.size = map.size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object res = kind == 1 ? map.keyAt(index) : map.valueAt(index);
        index++;
        canRemove = true;
        return res;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        index--;
        size--;
        canRemove = false;
        map.removeAt(index);
    }
}
