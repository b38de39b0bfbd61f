package unnamed

/**
 * A restore key and the username it belongs to, with when it was stored: what the restore store
 * keeps (either part may be missing) and what a local data restore hands the database holder.
 */
data class RestoreRequest(
    @JvmField val username: String?,
    @JvmField val restoreKey: String?,
    @JvmField val timestamp: Long? = null,
)
