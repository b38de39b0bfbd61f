/*
 * Immutable six-field value with field-by-field equality, hashing and a readable toString. Only
 * owner is checked for null at construction, which lets hashCode dereference it directly; body and
 * backupMutation may be null. copy builds a new instance from an existing one. It keeps every
 * field except revision and expectedBackupRevision, which come from the arguments unless mask bits
 * select the source's own values.
 */
package unnamed;

public final class PendingSettings {
    public final String owner;
    public final long revision;
    public final String body;
    public final Boolean backupMutation;
    public final long expectedBackupRevision;
    public final boolean valid;

    public PendingSettings(String owner, long revision, String body, Boolean backupMutation, long expectedBackupRevision, boolean valid) {
        // Throws NullPointerException when owner is null, before any field is assigned.
        owner.getClass();
        this.owner = owner;
        this.revision = revision;
        this.body = body;
        this.backupMutation = backupMutation;
        this.expectedBackupRevision = expectedBackupRevision;
        this.valid = valid;
    }

    /**
     * Each field comes from pendingSettings except revision and expectedRevision, which are used
     * as given unless a mask bit overrides them; e.g. mask 16 with revision 7 yields revision 7
     * plus the source's expectedBackupRevision, and mask 18 yields a copy equal to the source.
     */
    public static PendingSettings copy(PendingSettings pendingSettings, long revision, long expectedRevision, int mask) {
        String owner = pendingSettings.owner;
        // Bit 2 keeps the source revision and ignores the argument.
        if ((mask & 2) != 0) {
            revision = pendingSettings.revision;
        }
        String body = pendingSettings.body;
        Boolean backupMutation = pendingSettings.backupMutation;
        // Bit 16 keeps the source expectedBackupRevision; bits other than 2 and 16 have no effect
        // on the result.
        if ((mask & 16) != 0) {
            expectedRevision = pendingSettings.expectedBackupRevision;
        }
        long revisionCopy = expectedRevision;
        boolean valid = pendingSettings.valid;
        pendingSettings.getClass();
        owner.getClass();
        return new PendingSettings(owner, revision, body, backupMutation, revisionCopy, valid);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingSettings)) {
            return false;
        }
        PendingSettings settings = (PendingSettings) other;
        return ChatMessageComposables.safeEquals(this.owner, settings.owner) && this.revision == settings.revision && ChatMessageComposables.safeEquals(this.body, settings.body) && ChatMessageComposables.safeEquals(this.backupMutation, settings.backupMutation) && this.expectedBackupRevision == settings.expectedBackupRevision && this.valid == settings.valid;
    }

    @Override
    public final int hashCode() {
        int hash = IntHasher.combine(this.owner.hashCode() * 31, 31, this.revision);
        int hash2 = HashUtils.combine(this.body, hash, 31);
        Boolean bool = this.backupMutation;
        // A null backupMutation contributes 0 in place of its hash, and the valid flag's hash is
        // added last, outside the multiplications.
        return Boolean.hashCode(this.valid) + IntHasher.combine((hash2 + (bool == null ? 0 : bool.hashCode())) * 31, 31, this.expectedBackupRevision);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PendingSettings(owner=");
        builder.append(this.owner);
        builder.append(", revision=");
        builder.append(this.revision);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", backupMutation=");
        builder.append(this.backupMutation);
        IntHasher.appendField(builder, ", expectedBackupRevision=", this.expectedBackupRevision, ", valid=");
        builder.append(this.valid);
        builder.append(")");
        return builder.toString();
    }
}
