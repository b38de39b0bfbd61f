// Stand-in for the key/value batch the owner-key migration step fills (put(key, value)): keeps the entries in order.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class WriteBatch {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    /** Sets key to value and returns the value it had. */
    public Object put(Object key, Object value) {
        return values.put(key, value);
    }

    public Object get(Object key) {
        return values.get(key);
    }
}
