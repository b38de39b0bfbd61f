// Stand-in for the iterator of kotlin.collections.ReversedListReadOnly under the name ReversedIterator: walks the list's
// own list iterator backwards (the field listIterator, as callers read it).
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedIterator implements Iterator {
    public final ListIterator listIterator;

    public ReversedIterator(ListIterator listIterator) {
        this.listIterator = listIterator;
    }

    @Override
    public boolean hasNext() {
        return listIterator.hasPrevious();
    }

    @Override
    public Object next() {
        return listIterator.previous();
    }
}
