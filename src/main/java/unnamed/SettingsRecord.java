package unnamed;

import org.json.JSONObject;

/**
 * An account's settings as stored for sync: the owner, the revision of the owner's settings,
 * the settings type, the settings JSON, whether a backup-setting change is still to be sent
 * (null when there is none) and the backup revision it applies to.
 */
public final class SettingsRecord {
    public final String owner;
    public final long revision;
    public final String type;
    public final String body;
    public final Boolean hasBackupMutation;
    public final long backupRevision;

    public SettingsRecord(String owner, long revision, String type, JSONObject body, Boolean hasBackupMutation,
            long backupRevision) {
        this(owner, revision, type, body.toString(), hasBackupMutation, backupRevision);
    }

    public SettingsRecord(String owner, long revision, String type, String body, Boolean hasBackupMutation,
            long backupRevision) {
        this.owner = owner;
        this.revision = revision;
        this.type = type;
        this.body = body;
        this.hasBackupMutation = hasBackupMutation;
        this.backupRevision = backupRevision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsRecord)) {
            return false;
        }
        SettingsRecord that = (SettingsRecord) other;
        return revision == that.revision && backupRevision == that.backupRevision
                && java.util.Objects.equals(owner, that.owner) && java.util.Objects.equals(type, that.type)
                && java.util.Objects.equals(body, that.body)
                && java.util.Objects.equals(hasBackupMutation, that.hasBackupMutation);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(owner, revision, type, body, hasBackupMutation, backupRevision);
    }

    @Override
    public final String toString() {
        return "SettingsRecord(owner=" + owner + ", revision=" + revision + ", type=" + type + ", backupRevision="
                + backupRevision + ")";
    }
}
