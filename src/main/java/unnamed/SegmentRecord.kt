package unnamed

/** A segment as an archive holds it: its position, its start time and the user's edit it carries, if any. */
data class SegmentRecord(
    @JvmField val index: Int,
    @JvmField val startMs: Long,
    @JvmField val edit: SegmentEdit?,
)
