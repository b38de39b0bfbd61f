package unnamed;

/**
 * Who may take the audience floor: nobody, listeners who ask and are allowed, or any listener.
 */
public enum FloorAccess {
    CLOSED,
    ON_REQUEST,
    OPEN
}
