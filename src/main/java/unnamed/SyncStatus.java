package unnamed;

/**
 * Sync state of the account's term topics with the backend, in the order the status row reads it:
 * behind the server (saved topics shown, a refresh is offered), syncing, up to date, or failed
 * (offline).
 */
public enum SyncStatus {
    STALE,
    SYNCING,
    CURRENT,
    FAILED
}
