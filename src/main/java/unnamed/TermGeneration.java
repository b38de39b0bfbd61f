package unnamed;

/**
 * A term topic's generation job as the topic snapshot carries it; state and error are the
 * generation's status and error code under the names the snapshot writer reads.
 */
public final class TermGeneration extends TopicGeneration {
    public final TermStatus state;
    public final String error;

    public TermGeneration(String id, TermStatus state, String kind, long requestedAt, Long completedAt, String jobId,
            String error, boolean replaceReviewed) {
        super(id, state, kind, requestedAt, completedAt, jobId, error, replaceReviewed);
        this.state = state;
        this.error = error;
    }
}
