package unnamed;

import org.json.JSONArray;

/**
 * Copy of the session trace of one meeting: its events and metrics, taken at one moment.
 */
public final class Snapshot {
    public final long meetingId;
    public final JSONArray events;
    public final JSONArray metrics;

    /** The last trace sent to the archive (SessionTraceUpload). */
    public static volatile Snapshot archived;

    /** Whether this trace, unchanged, was sent to the archive already. */
    public boolean isArchived() {
        return equals(archived);
    }

    public Snapshot(long meetingId, JSONArray events, JSONArray metrics) {
        this.meetingId = meetingId;
        this.events = events;
        this.metrics = metrics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Snapshot)) {
            return false;
        }
        Snapshot that = (Snapshot) other;
        return meetingId == that.meetingId && events.equals(that.events) && metrics.equals(that.metrics);
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(meetingId) * 31 + events.hashCode()) * 31 + metrics.hashCode();
    }

    @Override
    public final String toString() {
        return "Snapshot(meetingId=" + meetingId + ", events=" + events.length() + ", metrics=" + metrics.length() + ")";
    }
}
