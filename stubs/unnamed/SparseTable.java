// Stand-in for androidx.collection.SparseArrayCompat under the name SparseTable (a graph's nodes by id): int keys kept sorted in an array beside their values.
package unnamed;

import java.util.Arrays;

public class SparseTable {
    /** Whether removed slots wait to be dropped (never: removal compacts at once). */
    public boolean needsCompact;
    public int[] keys = new int[8];
    public Object[] values = new Object[8];
    public int size;

    public SparseTable() {
    }

    public int size() {
        return size;
    }

    public int keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public int indexOfKey(int key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }

    public Object get(int key) {
        int i = indexOfKey(key);
        return i >= 0 ? values[i] : null;
    }

    public void put(int key, Object value) {
        int i = indexOfKey(key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public void remove(int key) {
        int i = indexOfKey(key);
        if (i < 0) {
            return;
        }
        System.arraycopy(keys, i + 1, keys, i, size - i - 1);
        System.arraycopy(values, i + 1, values, i, size - i - 1);
        size--;
        values[size] = null;
    }
}
