/*
 * Carries a record's id, name, binary key, enabled flag, timestamps, source, quality, fingerprint,
 * session and reset counters, payload and sample ids as public final fields, with no behaviour
 * beyond construction.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * Immutable record. The key, payload and sampleIds are stored by reference, not copied.
 */
public final class CacheRecord {
    public final long id;
    public final String name;
    public final byte[] key;
    public final boolean enabled;
    public final long createdAt;
    public final long updatedAt;
    public final String source;
    public final double quality;
    public final Fingerprint fingerprint;
    public final long sessionId;
    public final long resetCount;
    public final byte[] payload;
    public final LinkedHashSet sampleIds;

    public CacheRecord(long id, String name, byte[] key, boolean enabled, long createdAt, RateGate rateGate, long updatedAt, String source, double quality, Fingerprint fingerprint, long sessionId, long resetCount, byte[] payload, LinkedHashSet sampleIds) {
        // Only name is checked: getClass() on null throws NullPointerException, so a null name
        // fails construction while the other references may be null.
        name.getClass();
        this.id = id;
        this.name = name;
        this.key = key;
        this.enabled = enabled;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.source = source;
        this.quality = quality;
        this.fingerprint = fingerprint;
        this.sessionId = sessionId;
        this.resetCount = resetCount;
        this.payload = payload;
        this.sampleIds = sampleIds;
    }
}
