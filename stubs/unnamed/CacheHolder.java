// Stand-in for a type-system holder of cached items (CacheHolder): an item that expands into the items it holds.
package unnamed;

import java.util.Collection;

public interface CacheHolder {
    /** The held items, or null. */
    Collection getItems();
}
