package unnamed;

/**
 * Why an archive backup may or may not go ahead. ArchiveBackup.logBlocked picks the user message
 * by ordinal (SETTINGS_PENDING is 4, OUTBOX_MISSING is 6), so the order of the constants is fixed.
 */
public enum BackupStatus {
    READY("ready", false),
    // No archive endpoint is configured.
    ENDPOINT("endpoint", false),
    // Nobody is signed in.
    TOKEN("token", false),
    // The user turned backup off.
    BACKUP_DISABLED("backup_disabled", false),
    // The backup settings have not been loaded from the account yet.
    SETTINGS_PENDING("settings_pending", true),
    // The account changed while the attempt waited for the archive lock.
    ACCOUNT_CHANGED("account_changed", false),
    // The meeting named by the outbox is gone.
    OUTBOX_MISSING("outbox_missing", true),
    // The outbox holds another operation (a pending delete) for the meeting.
    OUTBOX_OPERATION("outbox_operation", false);

    /**
     * Name written to the backup log as its gate.
     */
    public final String label;

    /**
     * True where the blocked attempt is an error the user is told about; the others are expected
     * states and are only logged.
     */
    public final boolean blocksAttempt;

    BackupStatus(String label, boolean blocksAttempt) {
        this.label = label;
        this.blocksAttempt = blocksAttempt;
    }
}
