package unnamed;

/**
 * A successfully loaded snapshot of the account's term topics: its revision, when it changed,
 * and the topics (TermTopic). summaries is the same list as the topic screen reads it.
 */
public final class ResultSuccess {
    public final long revision;
    public final long updatedAt;
    public final java.util.List topics;
    // The same list under the name the topics screen reads.
    public final java.util.List summaries;

    public ResultSuccess(long revision, long updatedAt, java.util.List topics) {
        this.revision = revision;
        this.updatedAt = updatedAt;
        this.topics = topics;
        this.summaries = topics;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultSuccess)) {
            return false;
        }
        ResultSuccess that = (ResultSuccess) other;
        return revision == that.revision
                && updatedAt == that.updatedAt
                && java.util.Objects.equals(topics, that.topics);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(revision, updatedAt, topics);
    }

    @Override
    public final String toString() {
        return "ResultSuccess(" + "revision=" + revision + ", " + "updatedAt=" + updatedAt + ", " + "topics=" + topics + ")";
    }
}
