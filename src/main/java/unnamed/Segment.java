package unnamed;

/**
 * A stretch of one speaker's speech. The same class carries two uses:
 * <ul>
 * <li>a voice sample queued for enrolment (VoiceSampleCache): its id, the cache session it belongs
 * to, the speaker (source), the sample request it answers, the request's end time and the PCM;</li>
 * <li>a live transcript segment of the cloud engine (CloudSpeechSession): its index, time range,
 * speaker label and role, source language, and the source and translation text, which grow as
 * messages arrive until the segment is sealed.</li>
 * </ul>
 * Each constructor fills the fields of its use and leaves the others at their defaults.
 */
public final class Segment {
    // Voice sample fields
    public final long id;
    public final long sessionId;
    public final String source;
    public final int requestId;
    public final long endTime;
    public final byte[] pcm;

    // Transcript fields
    public final int index;
    public long startMs;
    public long endMs;
    public String label;
    public String sourceLanguage;
    public final StringBuilder sourceText;
    public final StringBuilder translation;
    // A sealed segment takes no more text; changed marks text not yet published.
    public boolean sealed;
    public boolean changed;
    public final SpeakerRole role;
    public final Long floorRevision;

    /**
     * A voice sample of speaker source for sample request requestId.
     */
    public Segment(long id, long sessionId, String source, int requestId, long endTime, byte[] pcm) {
        this.id = id;
        this.sessionId = sessionId;
        this.source = source;
        this.requestId = requestId;
        this.endTime = endTime;
        this.pcm = pcm;
        this.index = -1;
        this.sourceText = new StringBuilder();
        this.translation = new StringBuilder();
        this.role = SpeakerRole.PRESENTER;
        this.floorRevision = null;
    }

    /**
     * An open transcript segment with empty source and translation text.
     */
    public Segment(int index, long startMs, long endMs, String label, String sourceLanguage, SpeakerRole role,
            Long floorRevision) {
        this.id = 0L;
        this.sessionId = 0L;
        this.source = label;
        this.requestId = -1;
        this.endTime = endMs;
        this.pcm = null;
        this.index = index;
        this.startMs = startMs;
        this.endMs = endMs;
        this.label = label;
        this.sourceLanguage = sourceLanguage;
        this.sourceText = new StringBuilder();
        this.translation = new StringBuilder();
        this.role = role;
        this.floorRevision = floorRevision;
        this.changed = true;
    }

    @Override
    public final String toString() {
        if (pcm != null) {
            return "Segment(id=" + id + ", source=" + source + ", requestId=" + requestId + ", bytes=" + pcm.length + ")";
        }
        return "Segment(index=" + index + ", label=" + label + ", sourceLanguage=" + sourceLanguage
                + ", sealed=" + sealed + ")";
    }
}
