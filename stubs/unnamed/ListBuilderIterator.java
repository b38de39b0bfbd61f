// Stand-in for kotlin.collections.builders.ListBuilder.Itr under the name ListBuilderIterator: hands on to the real builder's iterator.
package unnamed;

import java.util.ListIterator;

public final class ListBuilderIterator<E> implements ReadOnlyListIterator<E> {
    private final ListIterator<E> delegate;

    public ListBuilderIterator(ListIterator<E> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public E next() {
        return delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public E previous() {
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
        delegate.remove();
    }

    @Override
    public void set(E element) {
        delegate.set(element);
    }

    @Override
    public void add(E element) {
        delegate.add(element);
    }
}
