/*
 * Holds one generation job's record in final fields. Equality and hashing cover all eight fields,
 * while toString prints only id, status, kind and errorCode.
 */
package unnamed;

/**
 * A term topic's generation job: its id, state, kind (initial, regenerate, more), when it was
 * requested and completed, the backend job id, the error code of a failed job, and whether it
 * replaces reviewed items.
 */
public class TopicGeneration {
    public final String id;
    public final TermStatus status;
    public final String kind;
    public final long requestedAt;
    /**
     * This is a boxed Long, so it can be null, unlike requestedAt, which is a primitive and always
     * holds a number.
     */
    public final Long completedAt;
    public final String jobId;
    public final String errorCode;
    public final boolean replaceReviewed;

    public TopicGeneration(String id, TermStatus status, String kind, long requestedAt, Long completedAt, String jobId,
            String errorCode, boolean replaceReviewed) {
        this.id = id;
        this.status = status;
        this.kind = kind;
        this.requestedAt = requestedAt;
        this.completedAt = completedAt;
        this.jobId = jobId;
        this.errorCode = errorCode;
        this.replaceReviewed = replaceReviewed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicGeneration)) {
            return false;
        }
        TopicGeneration that = (TopicGeneration) other;
        // The primitives and the enum status are compared with ==. The nullable references go
        // through Objects.equals, so two null jobIds or two null errorCodes count as equal.
        return requestedAt == that.requestedAt && replaceReviewed == that.replaceReviewed && status == that.status
                && java.util.Objects.equals(id, that.id) && java.util.Objects.equals(kind, that.kind)
                && java.util.Objects.equals(completedAt, that.completedAt) && java.util.Objects.equals(jobId, that.jobId)
                && java.util.Objects.equals(errorCode, that.errorCode);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes requestedAt and replaceReviewed and hashes the same fields that
        // equals compares, so equal records always produce equal hashes.
        return java.util.Objects.hash(id, status, kind, requestedAt, completedAt, jobId, errorCode, replaceReviewed);
    }

    @Override
    public String toString() {
        return "TopicGeneration(id=" + id + ", status=" + status + ", kind=" + kind + ", errorCode=" + errorCode + ")";
    }
}
