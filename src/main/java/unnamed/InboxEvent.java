/*
 * Holds one inbox event as an immutable value. Equality, hash and text all cover the five fields,
 * so two events with the same id but a different reward or time are not equal.
 */
package unnamed;

/**
 * A referral inbox event: its id, kind and reason, the reward in seconds and when it happened.
 */
public final class InboxEvent {
    public final String eventId;
    public final String kind;
    public final String reason;
    public final long rewardSeconds;
    public final long createdAt;

    public InboxEvent(String eventId, String kind, String reason, long rewardSeconds, long createdAt) {
        this.eventId = eventId;
        this.kind = kind;
        this.reason = reason;
        this.rewardSeconds = rewardSeconds;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InboxEvent)) {
            return false;
        }
        InboxEvent that = (InboxEvent) other;
        // Strings compare with Objects.equals, so two null ids, kinds or reasons count as equal,
        // while the two long fields compare by value.
        return java.util.Objects.equals(eventId, that.eventId)
                && java.util.Objects.equals(kind, that.kind)
                && java.util.Objects.equals(reason, that.reason)
                && rewardSeconds == that.rewardSeconds
                && createdAt == that.createdAt;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the longs and combines the same five fields that equals reads, so
        // equal events get equal hashes.
        return java.util.Objects.hash(eventId, kind, reason, rewardSeconds, createdAt);
    }

    @Override
    public final String toString() {
        return "InboxEvent(" + "eventId=" + eventId + ", " + "kind=" + kind + ", " + "reason=" + reason + ", " + "rewardSeconds=" + rewardSeconds + ", " + "createdAt=" + createdAt + ")";
    }
}
