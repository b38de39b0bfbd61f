package unnamed

/**
 * The backend's answer to a live lease release: whether the meeting's recorded duration changed
 * on the server, and the duration (s) it now counts, if given.
 */
data class ResultValue(
    @JvmField val durationChanged: Boolean,
    @JvmField val duration: Long?,
)
