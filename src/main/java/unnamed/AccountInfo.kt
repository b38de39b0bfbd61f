package unnamed

/**
 * The signed-in account as settings show it: id and name, when it was created (seconds), where
 * its hours come from (google, admin, trial, purchase), the hours granted and used unless it is
 * unlimited, daily usage and recent history.
 */
data class AccountInfo(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val since: Long?,
    @JvmField val source: String?,
    @JvmField val unlimited: Boolean,
    @JvmField val granted: Long,
    @JvmField val used: Long,
    @JvmField val usageByDay: List<Any?> = emptyList(),
    @JvmField val history: List<Any?> = emptyList(),
)
