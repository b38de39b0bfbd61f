/*
 * Value pairing an inbox snapshot with an inbox entry.
 */
package unnamed;

public final class SelectedReferralReward {
    public final InboxEvent snapshot;
    public final InboxEntry event;

    public SelectedReferralReward(InboxEvent inboxEvent, InboxEntry inboxPushNotification) {
        this.snapshot = inboxEvent;
        this.event = inboxPushNotification;
    }

    /**
     * snapshot is matched by reference and event by equals. hashCode is snapshot's hash times 31
     * plus event's hash, which agrees with this test.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SelectedReferralReward)) return false;
        SelectedReferralReward other = (SelectedReferralReward) obj;
        return this.snapshot == other.snapshot && this.event.equals(other.event);
    }

    /**
     * Throws NullPointerException if either field is null.
     */
    @Override
    public final int hashCode() {
        int result = this.snapshot.hashCode();
        result = (result * 31) + this.event.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SelectedReferralReward(snapshot=" + this.snapshot + ", event=" + this.event + ")";
    }
}
