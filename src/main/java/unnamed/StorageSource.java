package unnamed;

/**
 * The storage side of a {@link ContentSource}: where its content is kept.
 */
public interface StorageSource {
}
