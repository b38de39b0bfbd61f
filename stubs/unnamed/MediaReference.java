// Stand-in for androidx.collection.ArrayMap under the name MediaReference (what a RemoteMessage's data is): IndexedArrayMap as a java.util.Map,
// with the key-set (ArrayMapKeySet) and entry-set (MapEntryView) views.
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Backs java.util.Map with the parallel keys and values arrays of IndexedArrayMap; keySet, values
 * and entrySet build a new view on every call in this stub, unlike ArrayMap, which creates each
 * view once and returns that same object afterwards.
 */
public class MediaReference extends IndexedArrayMap implements Map {
    public MediaReference() {
        super(0);
    }

    public MediaReference(int capacity) {
        super(capacity);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void putAll(Map map) {
        for (Object o : map.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public Set keySet() {
        return new ArrayMapKeySetView(this);
    }

    @Override
    public Collection values() {
        final MediaReference map = this;
        return new AbstractCollection() {
            @Override
            public Iterator iterator() {
                return new ArrayMapIterator(map, 2);
            }

            @Override
            public int size() {
                return map.size;
            }
        };
    }

    @Override
    public Set entrySet() {
        return new MapEntryView(this, 0);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map)) {
            return false;
        }
        Map other = (Map) o;
        if (other.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            Object k = keys[i];
            Object v = values[i];
            if (v == null ? other.get(k) != null || !other.containsKey(k) : !v.equals(other.get(k))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < size; i++) {
            h += (keys[i] == null ? 0 : keys[i].hashCode()) ^ (values[i] == null ? 0 : values[i].hashCode());
        }
        return h;
    }

    /** The key set: ArrayMapKeySet as a Set. */
    static final class ArrayMapKeySetView extends java.util.AbstractSet {
        private final ArrayMapKeySet keys;

        ArrayMapKeySetView(MediaReference map) {
            this.keys = new ArrayMapKeySet(map);
        }

        @Override
        public Iterator iterator() {
            return keys.iterator();
        }

        @Override
        public int size() {
            return keys.size();
        }

        @Override
        public boolean contains(Object o) {
            return keys.contains(o);
        }

        @Override
        public boolean remove(Object o) {
            return keys.remove(o);
        }

        @Override
        public void clear() {
            keys.clear();
        }
    }
}
