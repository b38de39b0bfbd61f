// Stand-in for kotlin-reflect's NotFoundClasses slot of DeserializationComponents (CacheStore): classes made up for names that could not be found, kept by name.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class CacheStore {
    private final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();

    public CacheStore() {
    }

    public Object getOrCreate(String name, kotlin.jvm.functions.Function0 create) {
        return entries.computeIfAbsent(name, n -> create.invoke());
    }
}
