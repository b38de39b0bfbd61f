/*
 * Holds two static Handler2 objects, both built with argument 8. It hands out a lazily created
 * ObserverList stored in the secondary one, and creates TimedEntry objects for a given Clock.
 */
package unnamed;

public abstract class SharedCaches {

    public static final Handler2 primaryCache = new Handler2(8);
    public static final Handler2 secondaryCache = new Handler2(8);

    // Returns the cached list, creating and storing an empty one on first use.
    public static final ObserverList getPool() {
        Handler2 cache = SharedCaches.secondaryCache;

            ObserverList pool = (ObserverList) cache.get();
            if (pool == null) {
                ObserverList value = new ObserverList( new ObserverEntry[0]);
                cache.store(value);
                pool = value;
            }

            return pool;

    }


    public static final TimedEntry createEntry(Clock clock) {


        // Each call returns a new TimedEntry with null as its second argument; nothing is cached.
        return new TimedEntry(clock, null);
    }

}
