package unnamed;

/**
 * Sync state of the account's term topics with the backend: up to date, syncing, behind the
 * server (a refresh is offered), or failed.
 */
public enum SyncStatus {
    CURRENT,
    SYNCING,
    STALE,
    FAILED
}
