// Stand-in for a modifier-local registry of items by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ItemRegistry {
    public final Map items = new LinkedHashMap();
}
