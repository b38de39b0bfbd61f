package unnamed

/** The signed-in account as the session shows it: id, name, and whether languages are detected automatically. */
data class ProfileInfo(
    @JvmField val accountId: String?,
    @JvmField val name: String?,
    @JvmField val autoDetect: Boolean,
)
