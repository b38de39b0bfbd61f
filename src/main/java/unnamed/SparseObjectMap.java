/*
 * Maps int keys to objects using two parallel arrays kept sorted by key and searched by binary
 * search over the first size slots. Deleted entries are handled lazily: a value slot holding
 * SparseArrays.DELETED, together with the gcPending flag, marks entries that SparseArrays.gc
 * squeezes out. keyAt, valueAt and size run that compaction first, while put runs it only when the
 * arrays are full. Array lengths follow (2^shift - 12) / 4 sizes.
 */
package unnamed;

import java.util.Arrays;

public final class SparseObjectMap
implements Cloneable {
    /**
     * Set while deleted slots may remain; each read checks it before trusting positions or counts.
     */
    public boolean gcPending;
    public int[] keys;
    /**
     * Count of used slots, deleted ones included until compaction; it never exceeds keys.length.
     */
    public int size;
    public Object[] values;

    public SparseObjectMap(int capacity) {
        // The initial length is always sized for 40 bytes; the argument is not used.
        int shift = 4;
        int bytes;
        while (true) {
            bytes = 40;
            if (shift >= 32) {
                break;
            }
            bytes = (1 << shift) - 12;
            if (40 <= bytes) {
                break;
            }
            shift++;
        }
        // Shifts 4 and 5 give only 4 and 20 bytes, so shift 6 yields 52 bytes and each array
        // starts with 13 slots.
        int length = bytes / 4;
        this.keys = new int[length];
        this.values = new Object[length];
    }

    /**
     * Copies both arrays so the clone can change without touching this map; the stored value
     * objects themselves are shared.
     */
    public final SparseObjectMap clone() {
        try {
            SparseObjectMap copy = (SparseObjectMap)super.clone();
            copy.keys = (int[])this.keys.clone();
            copy.values = (Object[])this.values.clone();
            return copy;
        }
        catch (Throwable throwable) {
            // Object.clone cannot fail here because the class implements Cloneable; rethrow passes
            // any throwable on unchecked, without wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * Compaction runs first so the index counts only live entries.
     */
    public final int keyAt(int index) {
        if (this.gcPending) {
            SparseArrays.gc(this);
        }
        return this.keys[index];
    }

    public final void put(int key, Object value) {
        // A non-negative result is the key's slot and is overwritten; otherwise ~found is the
        // insertion point, so found = -3 means insert at 2.
        int found = CollectionUtil.binarySearch(this.keys, this.size, key);
        if (found >= 0) {
            this.values[found] = value;
            return;
        }
        int insertAt = ~found;
        int currentSize = this.size;
        // A deleted slot exactly at the insertion point can take the new key without shifting, and
        // the keys stay sorted because the new key belongs there.
        if (insertAt < currentSize && this.values[insertAt] == SparseArrays.DELETED) {
            this.keys[insertAt] = key;
            this.values[insertAt] = value;
            return;
        }
        // Compaction moves entries, so the earlier insertion point is stale and must be searched
        // again.
        if (this.gcPending && currentSize >= this.keys.length) {
            SparseArrays.gc(this);
            insertAt = ~CollectionUtil.binarySearch(this.keys, this.size, key);
        }
        if (this.size >= this.keys.length) {
            // Grow to the smallest (2^shift - 12) byte size that fits one more entry.
            int bytes = (this.size + 1) * 4;
            for (int shift = 4; shift < 32; ++shift) {
                int candidate = (1 << shift) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            // With 13 slots, a 14th entry needs 56 bytes; shift 6 gives only 52 and shift 7 gives
            // 116, so both arrays grow to 29 slots.
            int length = bytes / 4;
            this.keys = Arrays.copyOf(this.keys, length);
            this.values = Arrays.copyOf(this.values, length);
        }
        int newSize = this.size;
        // Entries from insertAt to the end move up one slot to open a gap; appending at the end
        // moves nothing.
        if (newSize - insertAt != 0) {
            int[] keyArray = this.keys;
            ArrayUtils.copyInts(keyArray, keyArray, insertAt + 1, insertAt, newSize);
            Object[] valueArray = this.values;
            ArrayUtils.copyObjects(insertAt + 1, insertAt, this.size, valueArray, valueArray);
        }
        this.keys[insertAt] = key;
        this.values[insertAt] = value;
        ++this.size;
    }

    public final int size() {
        if (this.gcPending) {
            SparseArrays.gc(this);
        }
        return this.size;
    }

    public final Object valueAt(int index) {
        if (this.gcPending) {
            SparseArrays.gc(this);
        }
        if (index >= this.values.length) throw new ArrayIndexOutOfBoundsException();
        return this.values[index];
    }

    public final String toString() {
        // size() compacts first, so the loop below walks only live entries.
        if (this.size() <= 0) {
            return "{}";
        }
        StringBuilder stringBuilder = new StringBuilder(this.size * 28);
        stringBuilder.append('{');
        int count = this.size;
        for (int i = 0; i < count; ++i) {
            if (i > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(this.keyAt(i));
            stringBuilder.append('=');
            Object object = this.valueAt(i);
            // A map stored as its own value prints as (this Map) instead of recursing without end.
            if (object != this) {
                stringBuilder.append(object);
                continue;
            }
            stringBuilder.append("(this Map)");
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
