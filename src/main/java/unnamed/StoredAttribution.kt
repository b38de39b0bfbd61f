package unnamed

/** The partner attribution as read from its preferences, before it is checked. */
data class StoredAttribution(
    val expiresAtMs: Long,
    val code: String?,
    val source: String?,
    val claim: String?,
)
