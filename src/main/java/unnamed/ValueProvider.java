package unnamed;

/**
 * A source of a single value, read through getValue.
 */
public interface ValueProvider {
    Object getValue();
}
