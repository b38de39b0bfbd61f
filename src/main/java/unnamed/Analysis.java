package unnamed;

/**
 * The outcome of analysing one voice sample: whether its quality passed, its quality score (0 to
 * 1) and its voice fingerprint (null when no pitch or brightness was found).
 */
public final class Analysis {
    public final boolean accepted;
    public final double score;
    public final Fingerprint fingerprint;

    public Analysis(boolean accepted, double score, Fingerprint fingerprint) {
        this.accepted = accepted;
        this.score = score;
        this.fingerprint = fingerprint;
    }

    @Override
    public String toString() {
        return "Analysis(accepted=" + this.accepted + ", score=" + this.score + ", fingerprint=" + this.fingerprint + ")";
    }
}
