package unnamed

/**
 * A meeting as it was before a recording resumed it: the meeting row, and how many segments and
 * audio clips it had, so an empty resumed leg can be rolled back.
 */
data class ResumeSnapshot(
    @JvmField val meeting: MeetingEntity,
    @JvmField val segmentCount: Int,
    @JvmField val clipCount: Int,
)
