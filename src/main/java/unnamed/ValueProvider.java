package unnamed;

/**
 * A source of a single value, read through getValue.
 */
public interface ValueProvider {
    Object getValue();

    /** The name kept for an id where the value is a map of names by id; null where it has none. */
    default String lookup(long id) {
        Object value = getValue();
        return value instanceof java.util.Map ? (String) ((java.util.Map) value).get(id) : null;
    }
}
