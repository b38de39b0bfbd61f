package unnamed

/**
 * A meeting as it was before a recording resumed it: the meeting row, and how many segments and
 * audio clips it had, so an empty resumed leg can be rolled back. records are its stored segments
 * as the session reads them back; new segments are numbered from baseIndex on.
 */
data class ResumeSnapshot(
    @JvmField val meeting: MeetingEntity,
    @JvmField val segmentCount: Int,
    @JvmField val clipCount: Int,
    @JvmField val records: List<TurnEntity> = emptyList(),
) {
    /** The index the resumed leg's first segment gets: one past the stored ones. */
    val baseIndex: Int get() = segmentCount
}
