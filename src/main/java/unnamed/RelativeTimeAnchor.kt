package unnamed

/** A turn placed relative to the session start; 0 or less means unknown. */
data class RelativeTimeAnchor(override val timeMs: Long) : TimeAnchor
