package unnamed

/**
 * What the restore-key calls go through: the holder of the backend they are confirmed with
 * (a [LocalStateStore], whose backend answers assert, challenge, revoke and store).
 */
interface RestoreApi
