package unnamed;

/**
 * The state a {@link SuspendHelper} step works on, kept in its frame while the step is suspended.
 */
public interface SuspendState {
}
