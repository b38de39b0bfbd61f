package unnamed

/** The engine route a session runs (engine and translation target); a restart on the same route can be coalesced. */
data class PendingUpload(
    @JvmField val engine: MeetingTermList?,
    @JvmField val target: TranslationTarget,
)
