package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Everything the voice sample cache holds for one speaker: the audio chunks collected so far,
 * their durations and fingerprints per request, and the enrolment and retry bookkeeping.
 * VoiceSampleCache reads and writes the fields directly; resetClient puts them back to the
 * values a new client starts with.
 */
public final class ClientState {
    // Completed chunks (AudioChunk) in arrival order.
    public final ArrayList chunks = new ArrayList();
    // Request id to duration in ms, and to fingerprint, for each completed segment.
    public final LinkedHashMap segmentDurations = new LinkedHashMap();
    public final LinkedHashMap segmentFingerprints = new LinkedHashMap();
    // Chunks gathered after enrolment, waiting to be compared with the reference voice.
    public final ArrayList pendingChunks = new ArrayList();
    public final LinkedHashMap chunkDurations = new LinkedHashMap();
    // Sum of the completed segment durations in ms.
    public long totalLength;
    public Fingerprint fingerprint;
    public Fingerprint runningFingerprint;
    public Fingerprint pendingFingerprint;
    public Fingerprint referenceFingerprint;
    public Reference2 referenceClip;
    // The clip and the id of the speaker it came from, kept for a later retry of a failed upload.
    public Reference2 retryClip;
    public String retrySource;
    // Set while a clip of this client is being uploaded; other clips wait until it completes.
    public Long pendingRecordId;
    public Long earliestEndTime;
    public Long startPosition;
    public boolean sealed;
    public boolean enrolled;
    public int enabledCount;
    // Quality of the clip the speaker was enrolled with, or null before enrolment.
    public Double weight;
    public String lastMergedFrom;
    // Long.MIN_VALUE marks that no attempt has completed; 0 means no retry cooldown.
    public long lastRetryTime = Long.MIN_VALUE;
    public long retryAt;
    // Access counter value of the last use, for least-recently-used eviction.
    public long lastAccess;
}
