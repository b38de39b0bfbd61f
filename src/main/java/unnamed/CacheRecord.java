package unnamed;

import java.util.LinkedHashSet;

/**
 * Immutable record. The key, payload and tags are stored by reference, not copied.
 */
public final class CacheRecord {
    public final long id;
    public final String name;
    public final byte[] key;
    public final boolean enabled;
    public final long createdAt;
    public final long updatedAt;
    public final String title;
    public final double weight;
    public final Fingerprint mode;
    public final long rowCount;
    public final long size;
    public final byte[] payload;
    public final LinkedHashSet tags;

    public CacheRecord(long id, String name, byte[] key, boolean enabled, long createdAt, RateGate rateGate, long updatedAt, String title, double weight, Fingerprint mode, long rowCount, long size, byte[] payload, LinkedHashSet tags) {
        // name must be non-null, or this throws NullPointerException before any field is set.
        name.getClass();
        this.id = id;
        this.name = name;
        this.key = key;
        this.enabled = enabled;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.title = title;
        this.weight = weight;
        this.mode = mode;
        this.rowCount = rowCount;
        this.size = size;
        this.payload = payload;
        this.tags = tags;
    }
}
