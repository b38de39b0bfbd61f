package unnamed;

/**
 * A voice sample request of the voice sample cache: the transcript segment requestId spoken by
 * speaker (null when unknown) from startTime to endTime (ms of capture time), whether the speaker
 * is confirmed, and whether it retries an earlier request for the same segment.
 */
public final class Request {
    public final int requestId;
    public final String speaker;
    public final long startTime;
    public final long endTime;
    public final boolean confirmed;
    public final boolean retry;
    /** The account (the owner key of its rows) the request was made for; null when made signed out. */ public String ownerKey;

    public Request(int requestId, String speaker, long startTime, long endTime, boolean confirmed, boolean retry) {
        this.requestId = requestId;
        this.speaker = speaker;
        this.startTime = startTime;
        this.endTime = endTime;
        this.confirmed = confirmed;
        this.retry = retry;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Request)) {
            return false;
        }
        Request that = (Request) other;
        return this.requestId == that.requestId && java.util.Objects.equals(this.speaker, that.speaker)
                && this.startTime == that.startTime && this.endTime == that.endTime
                && this.confirmed == that.confirmed && this.retry == that.retry;
    }

    @Override
    public int hashCode() {
        int hash = this.requestId;
        hash = hash * 31 + (this.speaker == null ? 0 : this.speaker.hashCode());
        hash = hash * 31 + Long.hashCode(this.startTime);
        hash = hash * 31 + Long.hashCode(this.endTime);
        hash = hash * 31 + Boolean.hashCode(this.confirmed);
        return hash * 31 + Boolean.hashCode(this.retry);
    }

    @Override
    public String toString() {
        return "Request(requestId=" + this.requestId + ", speaker=" + this.speaker + ", startTime=" + this.startTime
                + ", endTime=" + this.endTime + ", confirmed=" + this.confirmed + ", retry=" + this.retry + ")";
    }
}
