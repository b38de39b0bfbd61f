/*
 * Process-wide cache of consent snapshots keyed by id. putState merges an incoming snapshot with
 * the stored one and replaces it. getState hands out copies with new collections, so callers do
 * not hold the cached ones. Both methods are synchronized on the receiving instance, while the
 * backing map is a static field.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class StateCache {
    public static final StateCache INSTANCE = new StateCache();
    public static final LruCacheMap cache = new LruCacheMap(16, 0.75f, true);

    /**
     * Returns null for an unknown id; a null id throws NullPointerException.
     */
    public final synchronized CacheSnapshot getState(String id) {
        CacheSnapshot cacheState;
        id.getClass();
        cacheState = (CacheSnapshot) cache.get(id);
        return cacheState != null ? copyState(cacheState) : null;
    }

    public final synchronized void putState(String id, CacheSnapshot cacheState) {
        boolean isDeclined;
        id.getClass();
        // Blank ids are ignored, leaving the cache unchanged.
        if (NetworkConfig.isBlank(id)) {
            return;
        }
        CacheSnapshot previous = (CacheSnapshot) cache.get(id);
        ConsentState previousState = previous != null ? previous.state : null;
        ConsentState declined = ConsentState.DECLINED;
        // DECLINED in either snapshot wins. For example, stored ACCEPTED plus incoming DECLINED
        // stores DECLINED; any other mix stores ACCEPTED.
        ConsentState mergedState = (previousState == declined || cacheState.state == declined) ? declined : ConsentState.ACCEPTED;
        Map<String, ClientInfo> incomingValues = cacheState.values;
        // keep only entries whose trimmed key has 1 to 64 characters
        LinkedHashMap mergedNew = new LinkedHashMap();
        for (Map.Entry<String, ClientInfo> entry : incomingValues.entrySet()) {
            String trimmed = NetworkConfig.trim(entry.getKey()).toString();
            if (trimmed.length() > 0 && trimmed.length() <= 64) {
                mergedNew.put(entry.getKey(), entry.getValue());
            }
        }
        // Removing keys from newValues below changes neither the incoming map nor mergedNew.
        LinkedHashMap newValues = new LinkedHashMap(mergedNew);
        Set<String> oldKeysSet = previous != null ? previous.keys : null;
        if (oldKeysSet == null) {
            oldKeysSet = CoroutineSuspendedMarker.EMPTY;
        }
        // Combines the incoming keys with the stored ones, using an empty set when nothing is
        // stored for the id.
        Set<String> unionOfKeys = SetOps.union(cacheState.keys, oldKeysSet);

        // Each union key passes through the two sequence lambdas; the keys that remain form
        // removedKeys and are dropped from the kept values.
        Set<String> removedKeys = SequenceBuilder.toSet(new FilteredSequence(new TransformingSequence(new MapSequence(1, unionOfKeys), new SequenceLambda(26)), true, new SequenceLambda(27)));

        Iterator<String> iterator = removedKeys.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            newValues.remove(key);
        }
        // isDeclined is set when there are more than 512 removed keys, or when any union key is
        // longer than 64 characters after trimming.
        if (removedKeys.size() <= 512) {
            isDeclined = false;
            if (!unionOfKeys.isEmpty()) {
                Iterator<String> keyIterator = unionOfKeys.iterator();
                while (keyIterator.hasNext()) {
                    if (NetworkConfig.trim(keyIterator.next()).toString().length() > 64) {
                        isDeclined = true;
                        break;
                    }
                }
            }
        } else {
            isDeclined = true;
        }
        // complete is sticky. The stored snapshot's complete flag is isDeclineAll, so once a
        // stored snapshot is complete, every later put for that id stores complete too, with empty
        // keys and values.
        boolean isDeclineAll = (previous != null && previous.complete) || cacheState.complete || mergedState == ConsentState.DECLINED || isDeclined;
        HashMap map = cache;
        if (isDeclineAll) {
            removedKeys = CoroutineSuspendedMarker.EMPTY;
        }

        Map<String, ClientInfo> result;
        if (isDeclineAll) {
            result = EmptyMaps.EMPTY;
        } else {
            // keep the last 32 entries in sorted order
            Set<Map.Entry<String, ClientInfo>> entries = newValues.entrySet();
            entries.getClass();
            Iterable sorted = Collections2.takeLast(Collections2.sortedWith((Iterable) entries, new CompositeComparator(25, new CompositeComparator(26, new ListBuilder(10)))), 32);
            // Capacity comes from the kept count but is never below 16; the LinkedHashMap keeps
            // the sorted order.
            int expected = Maps.mapCapacity(Iterables.collectionSizeOrDefault(sorted, 10));
            if (expected < 16) {
                expected = 16;
            }
            result = new LinkedHashMap(expected);
            for (Map.Entry<String, ClientInfo> e : (Iterable<Map.Entry<String, ClientInfo>>) sorted) {
                e.getClass();
                result.put(e.getKey(), e.getValue());
            }
        }

        // Replaces any earlier snapshot for the id.
        map.put(id, new CacheSnapshot(mergedState, isDeclineAll, removedKeys, result));
    }

    // copies the snapshot with fresh key and value collections
    public static CacheSnapshot copyState(CacheSnapshot snapshot) {
        // New ClientInfo objects are built field by field, so the copy holds different ClientInfo
        // instances from the cache; weight is a boxed Double and is copied by reference.
        Set<String> newKeys = Collections2.toSet((Iterable) snapshot.keys);
        Map oldMap = snapshot.values;

        LinkedHashMap newMap = new LinkedHashMap(Maps.mapCapacity(oldMap.size()));
        for (Map.Entry<String, ClientInfo> e : (Set<Map.Entry<String,ClientInfo>>) oldMap.entrySet()) {
            Object key = e.getKey();
            ClientInfo entry = e.getValue();
            long updatedAt = entry.updatedAt;
            boolean enabled = entry.enabled;
            int priority = entry.priority;
            Double weight = entry.weight;
            long expiresAt = entry.expiresAt;
            long ttl = entry.ttl;
            newMap.put(key, new ClientInfo(updatedAt, enabled, priority, weight, expiresAt, ttl));
        }
        return CacheSnapshot.copy(snapshot, newKeys, newMap, 3);
    }
}
