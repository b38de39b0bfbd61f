package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * StateCache's map: a LinkedHashMap (in access order when asked) that drops its least recently
 * used entry once it holds more than MAX_ENTRIES.
 */
public final class LruCacheMap extends LinkedHashMap<Object, Object> {
    public static final int MAX_ENTRIES = 64;

    public LruCacheMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > MAX_ENTRIES;
    }
}
