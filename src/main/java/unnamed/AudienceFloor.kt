package unnamed

/**
 * The audience "floor" of a shared live session: who holds it (may speak), who waits in the
 * queue, and its phase; version orders the snapshots the hub sends.
 */
data class AudienceFloor(
    @JvmField val version: Long = 0L,
    @JvmField val holder: Speaker? = null,
    @JvmField val queue: List<Speaker> = emptyList(),
    @JvmField val phase: String? = null,
    @JvmField val muted: Boolean = false,
) {
    /** A listener on the floor or waiting for it: the floor request and the listener's id. */
    data class Speaker(@JvmField val requestId: Long, @JvmField val userId: String)

    fun isHeld(): Boolean = holder != null && phase != "ending"
}
