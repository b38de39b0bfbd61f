// Stand-in for the list iterator of protobuf's unmodifiable string list: reads through delegate, refuses changes.
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public final int kind;
    public ListIterator delegate;

    /**
     * delegate stays null until assigned, unlike protobuf, whose iterator wraps the backing list's
     * own iterator when made.
     */
    public StringListIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public Object previous() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
