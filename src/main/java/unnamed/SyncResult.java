package unnamed;

/**
 * Outcome of restoring a meeting from the archive: inserted as a new meeting, already present
 * locally, or blocked because the meeting was deleted on this device.
 */
public enum SyncResult {
    INSERTED,
    ALREADY_PRESENT,
    BLOCKED_BY_DELETION
}
