/*
 * Exposes an ObserverList as a java.util.List by forwarding operations to it. Indexed reads, set
 * and lastIndexOf go straight to the backing elements array and size field after an index check
 * through ListChecks, while inserts and removals go through the ObserverList's own methods.
 * Iterators and sub-lists are built over this adapter, so they read the same backing storage.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MutableListAdapter implements List, Backed {
    public final ObserverList backing;

    public MutableListAdapter(ObserverList container) {
        this.backing = container;
    }

    @Override
    public final void add(int i, Object element) {
        this.backing.insertAt(i, element);
    }

    @Override
    public final boolean add(Object element) {
        this.backing.add(element);
        return true;
    }

    @Override
    public final boolean addAll(int i, Collection elements) {
        return this.backing.addAllAt(i, elements);
    }

    @Override
    public final boolean addAll(Collection elements) {
        ObserverList observerList = this.backing;
        // Appending is an insert at the current size, so addAll(c) behaves like addAll(size(), c).
        return observerList.addAllAt(observerList.size, elements);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.backing.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            if (!this.backing.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        ListChecks.checkIndex(i, this);
        // The check against this list's size comes first, since the raw elements array is read
        // directly.
        return this.backing.elements[i];
    }

    @Override
    public final int indexOf(Object element) {
        return this.backing.indexOf(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // The iterator starts at index 0 over this adapter, so its reads go through the same
        // backing list.
        return new ListItr(0, this);
    }

    @Override
    public final int lastIndexOf(Object element) {
        ObserverList observerList = this.backing;
        int index = observerList.size;
        // Scans backward from size-1 so the first hit is the last occurrence; an empty list skips
        // the loop and yields -1. Example: in [a, b, a], searching for a returns 2.
        if (index > 0) {
            index--;
            Object[] elements = observerList.elements;
            do {
                if (ChatMessageComposables.safeEquals(element, elements[index])) {
                    return index;
                }
            } while (--index >= 0);
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ListItr(0, this);
    }

    @Override
    public final Object remove(int i) {
        ListChecks.checkIndex(i, this);
        return this.backing.removeAt(i);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        if (!elements.isEmpty()) {
            ObserverList observerList = this.backing;
            int size = observerList.size;
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                // Each element of the argument goes to removeElement once, so a value listed twice
                // triggers two removal calls; the result only reports whether the size changed
                // overall.
                observerList.removeElement(it.next());
            }
            if (size != observerList.size) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        ObserverList observerList = this.backing;
        int size = observerList.size;
        // Walking from the end keeps removeAt from shifting indices still to be visited; for
        // example, removing index 3 of 5 leaves indices 0 to 2 where they were.
        for (int index = size - 1; -1 < index; index--) {
            if (!elements.contains(observerList.elements[index])) {
                observerList.removeAt(index);
            }
        }
        return size != observerList.size;
    }

    @Override
    public final Object set(int i, Object element) {
        ListChecks.checkIndex(i, this);
        // Writes the slot directly rather than through an ObserverList method.
        Object[] elements = this.backing.elements;
        Object previous = elements[i];
        elements[i] = element;
        return previous;
    }

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ListChecks.checkRange(this, fromIndex, toIndex);
        return new SubList(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        // Both array conversions delegate to BackupPolicy helpers, passing this adapter as the
        // collection.
        return BackupPolicy.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return BackupPolicy.toTypedArray(this, array);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ListItr(i, this);
    }

    @Override
    public final boolean remove(Object element) {
        return this.backing.removeElement(element);
    }
}
