package unnamed

/**
 * The backend of the restore key, as a [LocalStateStore] holds it (its backend): it keeps the
 * account's wrapped restore key and answers for a key. A 503 "restore_unavailable" comes back as
 * ApiException(…, 503, …), which turns the feature off.
 */
interface RetryState {
    /** Keeps wrappedKey as the restore key of accountId. */
    suspend fun store(accountId: String, wrappedKey: String)

    /** Forgets key. */
    suspend fun revokeRestoreKey(key: String)

    /** The account key restores: its username and fields. */
    suspend fun assertRestoreKey(key: String): RestoreBundle

    /** The wrapped key stored for the signed-in account when key matches it, or null. */
    suspend fun challengeRestoreKey(key: String): String?
}
