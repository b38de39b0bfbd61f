// Stand-in for the iterator of kotlin.collections.ReversedListReadOnly under the name ReverseIterator: walks the list's
// own list iterator backwards (the field delegate, as callers read it).
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReverseIterator implements Iterator {
    public final ListIterator delegate;

    public ReverseIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }
}
