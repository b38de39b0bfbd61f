package unnamed

/** Where a stored transcript turn sits in time: a fixed wall time, one relative to the session, or none. */
sealed interface TimeAnchor {
    val timeMs: Long
}
