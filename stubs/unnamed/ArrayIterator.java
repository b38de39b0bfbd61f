// Stand-in for kotlin.jvm.internal.ArrayIterator under its own name: hands on to kotlin.jvm.internal.ArrayIteratorKt.iterator.
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator {
    private final Iterator delegate;

    public ArrayIterator(Object[] array) {
        this.delegate = kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
