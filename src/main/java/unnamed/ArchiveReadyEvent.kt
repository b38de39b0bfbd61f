package unnamed

/**
 * A stopped meeting whose archive copy was queued: its id, what sealing its audio gave, and the
 * clip the session still owned for it (null when another meeting owns the clip now).
 */
data class ArchiveReadyEvent(
    @JvmField val meetingId: Long,
    @JvmField val sealed: SealResult?,
    @JvmField val clip: OpenClip?,
)

/** Told when a stopped meeting's archive copy is ready. */
fun interface ArchiveListener {
    fun onArchiveReady(event: ArchiveReadyEvent)
}
