package unnamed

/** A turn placed at a fixed wall-clock time (ms since the epoch). */
data class FixedTimeAnchor(override val timeMs: Long) : TimeAnchor
