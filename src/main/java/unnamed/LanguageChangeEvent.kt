package unnamed

/** Raised when the session changed its conversation pair on its own; id grows with each change. */
data class LanguageChangeEvent(
    @JvmField val id: Int,
    @JvmField val atMs: Long,
)
