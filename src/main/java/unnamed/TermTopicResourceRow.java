/*
 * Immutable value for one owner's row in term_topic_resources. TermsRepository.readResource builds
 * it from a cursor, and TermsRepository.replace writes it back field by field. Equality, hashing
 * and text form all cover the same five fields, so two rows compare equal only when every stored
 * value matches.
 */
package unnamed;

/**
 * A row of term_topic_resources: the sync state of an account's term topics (format version,
 * server revision, last change and last sync time).
 */
public final class TermTopicResourceRow {
    public final String ownerKey;
    public final int version;
    public final long revision;
    public final long updatedAt;
    public final long syncedAt;

    public TermTopicResourceRow(String ownerKey, int version, long revision, long updatedAt, long syncedAt) {
        this.ownerKey = ownerKey;
        this.version = version;
        this.revision = revision;
        this.updatedAt = updatedAt;
        this.syncedAt = syncedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TermTopicResourceRow)) {
            return false;
        }
        TermTopicResourceRow that = (TermTopicResourceRow) other;
        // Two rows for the same owner that differ only in syncedAt are unequal, since it counts
        // like the other fields. ownerKey goes through Objects.equals, so two null keys match.
        return java.util.Objects.equals(ownerKey, that.ownerKey)
                && version == that.version
                && revision == that.revision
                && updatedAt == that.updatedAt
                && syncedAt == that.syncedAt;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(ownerKey, version, revision, updatedAt, syncedAt);
    }

    @Override
    public final String toString() {
        return "TermTopicResourceRow(" + "ownerKey=" + ownerKey + ", " + "version=" + version + ", " + "revision=" + revision + ", " + "updatedAt=" + updatedAt + ", " + "syncedAt=" + syncedAt + ")";
    }
}
