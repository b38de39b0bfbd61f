/*
 * Presents a BackedStringList as a read-only list of strings. Reads go to the delegate, and
 * AbstractList's add, set and remove throw UnsupportedOperationException. The iterators wrap the
 * delegate's own iterators, while getRaw and asList return the underlying elements without the
 * string cast.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements LazyList, RandomAccess {
    public final BackedStringList delegate;

    public UnmodifiableStringList(BackedStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Listener listener) {
        // Listener registration is not supported and always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final LazyList asReadOnly() {
        // Already read-only, so the same instance is returned.
        return this;
    }

    @Override
    public final List asList() {
        // An unmodifiable view of the backing list, so later changes to that list still show
        // through.
        return Collections.unmodifiableList(delegate.list);
    }

    @Override
    public final Object get(int index) {
        BackedStringList list = delegate;
        // The cast makes a non-string element throw ClassCastException here; getRaw avoids the
        // cast.
        String s = (String) list.get(index);
        return s;
    }

    @Override
    public final Iterator iterator() {
        StringIterator itr = new StringIterator(1);
        // The wrapper receives the delegate's iterator right after construction, so it is ready
        // before being returned.
        itr.delegate = delegate.iterator();
        return itr;
    }

    @Override
    public final ListIterator listIterator(int i) {
        StringListIterator itr = new StringListIterator(1);
        itr.delegate = delegate.listIterator(i);
        return itr;
    }

    @Override
    public final Object getRaw(int index) {
        List list = delegate.list;
        // Reads the backing list directly rather than through the delegate's own get.
        Object obj = list.get(index);
        return obj;
    }

    @Override
    public final int size() {
        BackedStringList list = delegate;
        return list.size();
    }
}
