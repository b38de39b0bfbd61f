// Stand-in for protobuf's SmallSortedMap: the first entries (by key) kept in a sorted list, the rest in sorted
// overflow maps; it can be frozen.
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The array part is fixed at 16 entries and there is no makeImmutable; only the public immutable
 * field freezes the map, while protobuf's SmallSortedMap takes its array size at creation.
 */
public final class SortedFieldMap extends AbstractMap {
    private static final int ARRAY_SIZE = 16;

    public List entries = new ArrayList();
    public Map overflow = Collections.emptyMap();
    public Map descendingOverflow = Collections.emptyMap();
    public boolean immutable;

    public static SortedFieldMap create() {
        return new SortedFieldMap();
    }

    public Map.Entry entryAt(int index) {
        return (Map.Entry) entries.get(index);
    }

    public Set overflowEntries() {
        return overflow.entrySet();
    }

    @Override
    public Object put(Object key, Object value) {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
        Comparable comparable = (Comparable) key;
        int low = 0;
        int high = entries.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = comparable.compareTo(entryAt(mid).getKey());
            if (cmp == 0) {
                return entryAt(mid).setValue(value);
            } else if (cmp < 0) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        if (overflow.containsKey(key)) {
            return overflow.put(key, value);
        }
        if (low >= ARRAY_SIZE) {
            ensureOverflow().put(key, value);
            return null;
        }
        if (entries.size() == ARRAY_SIZE) {
            Map.Entry last = (Map.Entry) entries.remove(ARRAY_SIZE - 1);
            ensureOverflow().put(last.getKey(), last.getValue());
        }
        entries.add(low, new AbstractMap.SimpleEntry(key, value));
        return null;
    }

    private Map ensureOverflow() {
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            overflow = new TreeMap();
            descendingOverflow = ((TreeMap) overflow).descendingMap();
        }
        return overflow;
    }

    /**
     * A sorted read-only copy, unlike SmallSortedMap's live view, so the inherited clear, and
     * remove of a present key, throw UnsupportedOperationException here.
     */
    @Override
    public Set entrySet() {
        TreeMap all = new TreeMap();
        for (Object entry : entries) {
            all.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
        all.putAll(overflow);
        return Collections.unmodifiableSet(all.entrySet());
    }
}
