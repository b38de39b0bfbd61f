package unnamed

/** A turn without a known time; the caller's fallback applies. */
object NoTimeAnchor : TimeAnchor {
    override val timeMs: Long get() = -1L
}
