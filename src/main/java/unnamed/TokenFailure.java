package unnamed;

/**
 * A live token request that produced no session: no recording hours are left (402 no_hours), or
 * the token could not be minted or authorised after the one retry.
 */
public enum TokenFailure implements SessionEvent {
    FAILED,
    NO_HOURS
}
