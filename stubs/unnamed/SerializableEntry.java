// Stand-in for the firebase-messaging MessagingClientEvent: one messaging client event, as named fields kept in order.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SerializableEntry {
    public final Map<String, Object> fields;

    public SerializableEntry(Map<String, Object> fields) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }
}
