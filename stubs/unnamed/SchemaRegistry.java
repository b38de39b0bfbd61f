// Stand-in for protobuf's Protobuf (the schema registry): the schema registered for each message class.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final ConcurrentHashMap<Class<?>, Schema> schemas = new ConcurrentHashMap<>();

    public void register(Class<?> messageType, Schema schema) {
        schemas.put(messageType, schema);
    }

    /** The schema of messageType; throws IllegalArgumentException if none is registered. */
    public Schema schemaFor(Class<?> messageType) {
        Schema schema = schemas.get(messageType);
        if (schema == null) {
            throw new IllegalArgumentException("no schema registered for " + messageType.getName());
        }
        return schema;
    }
}
