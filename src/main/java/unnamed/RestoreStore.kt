package unnamed

/**
 * Where this installation keeps its restore key, the username it was confirmed for, and the
 * account repository a restored backup is applied to.
 */
interface RestoreStore {
    /** The account repository restored bundles are applied to (a [RestoreRepository]). */
    val repository: Any?

    /** The stored key state; username and key are null while none is stored. */
    fun getRestoreKey(): RestoreRequest

    /** Records username as the account of the stored key. */
    fun saveRestoreKey(username: String)

    /** Records that the stored key is confirmed with the backend for username. */
    fun markKeySynced(username: String)
}
