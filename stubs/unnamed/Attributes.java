// Stand-in for kotlin-reflect's TypeAttributes under the name Attributes: attributes attached to a type, by key.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Attributes {
    public final Map<Object, Object> values;

    public Attributes(Map<?, ?> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<Object, Object>(values));
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Attributes && ((Attributes) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
