package unnamed

/** The hub's full view of the audience floor at [version]. */
data class FloorSnapshotEvent(
    @JvmField val version: Long,
    @JvmField val holder: AudienceFloor.Speaker?,
    @JvmField val queue: List<AudienceFloor.Speaker>,
    @JvmField val phase: String?,
    @JvmField val muted: Boolean,
)
