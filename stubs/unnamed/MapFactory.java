// Stand-in for kotlin.collections.MapsKt under the name MapFactory: hands on to kotlin-stdlib.
// It carries the members of the MapsKt names (MapBuilders, MapHelpers, MapUtils, Maps are subclasses); pairs of the
// pairs of the callers' other pair stand-ins are made into kotlin.Pair first.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public class MapFactory {
    protected MapFactory() {
    }

    public static Map mapOf(kotlin.Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map mapOf(PairValue[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(real);
    }

    public static Map mapOf(ValuePair[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(real);
    }

    public static LinkedHashMap linkedMapOf(kotlin.Pair[] pairs) {
        return MapsKt.linkedMapOf(pairs);
    }

    /** toMap(pairs, LinkedHashMap()). */
    public static LinkedHashMap toMap(kotlin.Pair[] pairs) {
        return (LinkedHashMap) MapsKt.toMap(pairs, new LinkedHashMap());
    }

    /** getValue, key first. */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** toMap: a read-only copy. */
    public static Map immutableMap(Map map) {
        return MapsKt.toMap(map);
    }

    /** toMap: a read-only copy. */
    public static Map copy(Map map) {
        return MapsKt.toMap(map);
    }

    /** toMap: a read-only copy. */
    public static Map freeze(Map map) {
        return MapsKt.toMap(map);
    }

    /** hashMapOf(key to value). */
    public static HashMap singleEntry(Object key, Object value) {
        return MapsKt.hashMapOf(new kotlin.Pair(key, value));
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
