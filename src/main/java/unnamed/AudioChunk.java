package unnamed;

/**
 * One completed speech segment that the voice sample cache keeps for a client: the request id,
 * its capture window, the PCM (16-bit mono, 24 kHz), the kept and the full duration in ms, the
 * quality score and the voice fingerprint of the whole segment.
 */
public final class AudioChunk {
    public final int id;
    public final long startTime;
    public final long endTime;
    public final byte[] pcm;
    public final long durationMs;
    public final long fullDurationMs;
    public final double score;
    public final Fingerprint fingerprint;

    public AudioChunk(int id, long startTime, long endTime, byte[] pcm, long durationMs, long fullDurationMs, double score, Fingerprint fingerprint) {
        pcm.getClass();
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pcm = pcm;
        this.durationMs = durationMs;
        this.fullDurationMs = fullDurationMs;
        this.score = score;
        this.fingerprint = fingerprint;
    }

    @Override
    public String toString() {
        return "AudioChunk(id=" + this.id + ", startTime=" + this.startTime + ", endTime=" + this.endTime
                + ", bytes=" + this.pcm.length + ", durationMs=" + this.durationMs
                + ", fullDurationMs=" + this.fullDurationMs + ", score=" + this.score
                + ", fingerprint=" + this.fingerprint + ")";
    }
}
