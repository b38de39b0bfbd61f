// Stand-in for the datatransport LogEventDropped: how many events were dropped and why.
package unnamed;

public final class DroppedEvents {
    public enum Reason {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOAD,
        SERVER_ERROR
    }

    public final long droppedCount;
    public final Reason reason;

    public DroppedEvents(long droppedCount, Reason reason) {
        this.droppedCount = droppedCount;
        this.reason = reason;
    }
}
