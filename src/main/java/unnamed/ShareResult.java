package unnamed;

/**
 * The outcome of a share that ShareCallbacks.onResult receives. Its callers read nothing from it.
 */
public final class ShareResult {
}
