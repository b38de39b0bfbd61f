// Stand-in for kotlin.collections.builders.MapBuilder (buildMap) under the name LanguageMapBuilder: a map over a real
// MapBuilder; build() freezes it and returns it.
package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.collections.builders.MapBuilder;

public final class LanguageMapBuilder extends java.util.AbstractMap {
    private final MapBuilder builder = new MapBuilder();

    public LanguageMapBuilder() {
    }

    @Override
    public Object put(Object key, Object value) {
        return builder.put(key, value);
    }

    @Override
    public Object get(Object key) {
        return builder.get(key);
    }

    @Override
    public Set<Map.Entry> entrySet() {
        return builder.entrySet();
    }

    public LanguageMapBuilder build() {
        builder.build();
        return this;
    }
}
