package unnamed;

/**
 * The session side of a {@link ContentSource}: the live session its content comes from.
 */
public interface SessionSource {
}
