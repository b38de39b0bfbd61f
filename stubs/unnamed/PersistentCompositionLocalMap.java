// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap: the composition locals in force at one point of the composition (an immutable map from local to value).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PersistentCompositionLocalMap implements CompositionContext, CompositionLocalMap, CompositionLocalValues, LocalMap,
        LocalValueMap, LocalValues, LocalValuesMap, LocalsMap, tf3 {
    public static final PersistentCompositionLocalMap EMPTY = new PersistentCompositionLocalMap(new HashMap<>());

    private final HashMap<Object, Object> values;

    private PersistentCompositionLocalMap(HashMap<Object, Object> values) {
        this.values = values;
    }

    public boolean containsKey(Object local) {
        return values.containsKey(local);
    }

    public Object get(Object local) {
        return values.get(local);
    }

    /** A new map with the given locals set to the given values. */
    public PersistentCompositionLocalMap plus(Map<Object, Object> provided) {
        if (provided.isEmpty()) {
            return this;
        }
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.putAll(provided);
        return new PersistentCompositionLocalMap(copy);
    }

    @Override
    public String toString() {
        return "CompositionLocalMap" + values.keySet();
    }
}
