package unnamed;

/**
 * Sharing of the live session with an audience: off, being set up, live, or ended.
 */
public enum AudienceState {
    OFF,
    STARTING,
    LIVE,
    ENDED;

    /** Listeners can follow the session now. */
    public boolean isLive() {
        return this == LIVE;
    }
}
