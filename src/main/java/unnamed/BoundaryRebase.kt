package unnamed

/**
 * A language boundary to persist for a meeting (sessionId): the policy or config in force from
 * that point, the language-mode notice that caused it (decision) and why (reason).
 */
data class BoundaryRebase(
    @JvmField val sessionId: Long,
    @JvmField val config: Any?,
    @JvmField val decision: SpellRequest?,
    @JvmField val reason: String?,
)
