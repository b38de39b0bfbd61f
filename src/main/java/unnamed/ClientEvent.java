/*
 * Keeps a hub control message as an immutable value: the constructor copies fields into an
 * insertion-ordered, read-only map, so later edits of the caller's map do not reach the event.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A control message for the live speech hub: its type ("t" on the wire) and its fields, in order.
 */
public final class ClientEvent {
    public final String type;
    public final Map fields;

    public ClientEvent(String type, Map fields) {
        this.type = type;
        this.fields = Collections.unmodifiableMap(new LinkedHashMap(fields));
    }

    public ClientEvent(String type) {
        this(type, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientEvent)) {
            return false;
        }
        ClientEvent that = (ClientEvent) other;
        // Map equality ignores entry order, so two events listing the same fields in a different
        // order are equal.
        return type.equals(that.type) && fields.equals(that.fields);
    }

    @Override
    public final int hashCode() {
        return type.hashCode() * 31 + fields.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientEvent(type=" + type + ", fields=" + fields + ")";
    }
}
