/*
 * Presents the keys of an index-based map as a Collection view. Reads and removals go straight to
 * the backing map, so each side sees changes made through the other, while add and addAll always
 * throw UnsupportedOperationException. Membership comes from indexOfKey, where a negative result
 * means absent. Bulk operations walk slot indices from 0 up to size, using keyAt and removeAt.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayMapKeySet implements Collection {
    public final MediaReference map;

    public ArrayMapKeySet(MediaReference mediaReference) {
        this.map = mediaReference;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // indexOfKey returns a negative value for a key that is not present.
        return this.map.indexOfKey(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Returns true for an empty argument and stops at the first element not found.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        IndexedArrayMap indexedMap = this.map;
        // A missing key returns false and leaves the map untouched.
        int index = indexedMap.indexOfKey(obj);
        if (index < 0) {
            return false;
        }
        indexedMap.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        IndexedArrayMap indexedMap = this.map;
        int i = indexedMap.size;
        boolean z = false;
        int i2 = 0;
        // Each removal steps i2 back and shrinks the bound i, so the same index is checked again.
        // Example: with keys [a,b,c] and argument {a,b}, index 0 removes a, i becomes 2, and index
        // 0 is examined again.
        while (i2 < i) {
            if (collection.contains(indexedMap.keyAt(i2))) {
                indexedMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        IndexedArrayMap indexedMap = this.map;
        int i = indexedMap.size;
        boolean z = false;
        int i2 = 0;
        // Uses the same stepping as removeAll, but removes keys the argument does not contain. It
        // returns true if at least one key went.
        while (i2 < i) {
            if (!collection.contains(indexedMap.keyAt(i2))) {
                indexedMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        return z;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        IndexedArrayMap indexedMap = this.map;
        int count = indexedMap.size;
        // A too-small array is replaced by a new one with the same component type, so typed
        // callers get the array type they asked for.
        if (objArr.length < count) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), count);
        }
        for (int i = 0; i < count; i++) {
            objArr[i] = indexedMap.keyAt(i);
        }
        // When the array is longer than the key count, the slot after the last key is set to null,
        // as Collection.toArray specifies.
        if (objArr.length > count) {
            objArr[count] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        IndexedArrayMap indexedMap = this.map;
        int count = indexedMap.size;
        Object[] objArr = new Object[count];
        for (int i = 0; i < count; i++) {
            objArr[i] = indexedMap.keyAt(i);
        }
        return objArr;
    }
}
