package unnamed

/**
 * One recording session as a registry keeps it: its id and name, whether it has been closed, and
 * the error that ended it, if one did. An open session without an error can still be switched to.
 */
class SessionEntry(
    @JvmField val id: Long,
    @JvmField val name: String?,
) {
    @JvmField @Volatile var closed: Boolean = false

    @JvmField @Volatile var error: Throwable? = null
}
