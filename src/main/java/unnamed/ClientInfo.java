package unnamed;

/**
 * What the voice sample cache's snapshot (CacheSnapshot) keeps for one client. VoiceSampleCache
 * fills it from the client's state: updatedAt is the client's collected length in ms, enabled
 * whether it is enrolled, priority its enabled count, weight the quality it was enrolled with,
 * expiresAt the time of its last retry and ttl the time before which it is not retried.
 */
public final class ClientInfo {
    public final long updatedAt;
    public final boolean enabled;
    public final int priority;
    public final Double weight;
    public final long expiresAt;
    public final long ttl;

    /** Who edits transcripts on this device (a correction's editedBy): the meetings' owner, "user" before one is set. */
    public static String currentId() {
        String owner = app.galdario.GaldaRioApp.get().aiService().currentAccount();
        return owner.isEmpty() ? "user" : owner;
    }

    public ClientInfo(long updatedAt, boolean enabled, int priority, Double weight, long expiresAt, long ttl) {
        this.updatedAt = updatedAt;
        this.enabled = enabled;
        this.priority = priority;
        this.weight = weight;
        this.expiresAt = expiresAt;
        this.ttl = ttl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientInfo)) {
            return false;
        }
        ClientInfo that = (ClientInfo) other;
        return this.updatedAt == that.updatedAt && this.enabled == that.enabled && this.priority == that.priority
                && java.util.Objects.equals(this.weight, that.weight) && this.expiresAt == that.expiresAt
                && this.ttl == that.ttl;
    }

    @Override
    public int hashCode() {
        int hash = Long.hashCode(this.updatedAt);
        hash = hash * 31 + Boolean.hashCode(this.enabled);
        hash = hash * 31 + this.priority;
        hash = hash * 31 + (this.weight == null ? 0 : this.weight.hashCode());
        hash = hash * 31 + Long.hashCode(this.expiresAt);
        return hash * 31 + Long.hashCode(this.ttl);
    }

    @Override
    public String toString() {
        return "ClientInfo(updatedAt=" + this.updatedAt + ", enabled=" + this.enabled + ", priority=" + this.priority
                + ", weight=" + this.weight + ", expiresAt=" + this.expiresAt + ", ttl=" + this.ttl + ")";
    }
}
