// Stand-in for androidx.collection.SimpleArrayMap under the name IndexedArrayMap: keys and values in two arrays in insertion order, reached by index.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Keeps keys in insertion order and finds them by a linear equals scan, whereas androidx's
 * SimpleArrayMap orders entries by key hash code and binary-searches them, so index positions
 * differ; unlike SimpleArrayMap, it also overrides neither equals nor hashCode, so two maps
 * compare by identity.
 */
public class IndexedArrayMap {
    public Object[] keys;
    public Object[] values;
    public int size;

    public IndexedArrayMap() {
        this(0);
    }

    public IndexedArrayMap(int capacity) {
        keys = new Object[Math.max(capacity, 4)];
        values = new Object[Math.max(capacity, 4)];
    }

    public int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(values[i], value)) {
                return i;
            }
        }
        return -1;
    }

    public Object keyAt(int index) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException("Expected index to be within 0..size()-1, but was " + index);
        }
        return keys[index];
    }

    public Object valueAt(int index) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException("Expected index to be within 0..size()-1, but was " + index);
        }
        return values[index];
    }

    public Object setValueAt(int index, Object value) {
        Object old = valueAt(index);
        values[index] = value;
        return old;
    }

    public Object removeAt(int index) {
        Object old = valueAt(index);
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        keys[size] = null;
        values[size] = null;
        return old;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public Object get(Object key) {
        int i = indexOfKey(key);
        return i >= 0 ? values[i] : null;
    }

    public Object put(Object key, Object value) {
        int i = indexOfKey(key);
        if (i >= 0) {
            return setValueAt(i, value);
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    public Object remove(Object key) {
        int i = indexOfKey(key);
        return i >= 0 ? removeAt(i) : null;
    }

    public void clear() {
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keys[i] == this ? "(this Map)" : keys[i]).append('=').append(values[i] == this ? "(this Map)" : values[i]);
        }
        return sb.append('}').toString();
    }
}
