package unnamed;

/**
 * Who a hub message is from: the presenter, or an audience floor speaker with the floor revision
 * it spoke under.
 */
public final class SourceKey {
    public final SpeakerRole role;
    public final Long revision;

    public SourceKey(SpeakerRole role, Long revision) {
        this.role = role;
        this.revision = revision;
    }

    @Override
    public String toString() {
        return "SourceKey(" + role + (revision != null ? "@" + revision : "") + ")";
    }
}
