/*
 * Holds the shared state of array-backed read-only iterators. Subclasses supply next, and remove
 * always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, ListIteratorMarker {

    public Object[] array = EmptyArrays.EMPTY.buffer;
    public int size;
    public int index;

    /**
     * Reuses the iterator over a new array; iteration runs from index up to length, not up to
     * array.length.
     */
    public final void reset(final Object[] array, final int length, final int index) {
        this.array = array;
        size = length;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
