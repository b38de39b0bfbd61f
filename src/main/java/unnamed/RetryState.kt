package unnamed

/**
 * The backend of the restore key, as a [LocalStateStore] holds it (its backend): it keeps the
 * account's wrapped restore key and answers for a key. A 503 "restore_unavailable" comes back as
 * ApiException(…, 503, …), which turns the feature off.
 */
interface RetryState {
    /** Keeps wrappedKey (key, wrapped) for the signed-in account. */
    suspend fun store(key: String, wrappedKey: String)

    /** Forgets key. */
    suspend fun revokeRestoreKey(key: String)

    /** The account key restores: its username and fields. */
    suspend fun assertRestoreKey(key: String): RestoreBundle

    /** key as the backend takes it for the signed-in account, or null while another account keeps it. */
    suspend fun challengeRestoreKey(key: String): String?
}
