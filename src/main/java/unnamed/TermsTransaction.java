package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The accessibility properties a node declares (its semantics): each key maps to one value, the
 * latest set wins.
 */
public final class TermsTransaction {
    private final LinkedHashMap properties = new LinkedHashMap();

    public final void set(ValueKey key, Object value) {
        properties.put(key, value);
    }

    public final Object get(ValueKey key) {
        return properties.get(key);
    }

    public final boolean contains(ValueKey key) {
        return properties.containsKey(key);
    }

    public final Map getProperties() {
        return Collections.unmodifiableMap(properties);
    }

    /** The properties under the name SemanticsConfiguration's map has (props). */
    public final Map getProps() {
        return getProperties();
    }

    @Override
    public final String toString() {
        return "TermsTransaction(" + properties + ")";
    }
}
