package unnamed

/**
 * Moves the rows of meeting [fromMeetingId] (owned by [ownerKey]) to the end of meeting
 * [toMeetingId]: kind 0 the transcript lines (orderIndex raised by [indexOffset], times by
 * [timeOffsetMs]), kind 1 the audio clips (index raised by [indexOffset], start by
 * [timeOffsetMs]). Returns the rows moved.
 */
class MeetingShiftQuery(
    private val toMeetingId: Long,
    private val indexOffset: Int,
    private val timeOffsetMs: Long,
    private val ownerKey: String,
    private val fromMeetingId: Long,
    private val kind: Int,
) : (Any?) -> Int {
    override fun invoke(connection: Any?): Int = when (kind) {
        0 -> SqlRows.write(
            connection,
            "UPDATE segments SET meetingId = ?, orderIndex = orderIndex + ?, tStartMs = tStartMs + ?, tEndMs = tEndMs + ? " +
                "WHERE ownerKey = ? AND meetingId = ?",
            listOf(toMeetingId, indexOffset, timeOffsetMs, timeOffsetMs, ownerKey, fromMeetingId),
        )
        1 -> SqlRows.write(
            connection,
            "UPDATE audio_clips SET meetingId = ?, `index` = `index` + ?, startMs = startMs + ? WHERE ownerKey = ? AND meetingId = ?",
            listOf(toMeetingId, indexOffset, timeOffsetMs, ownerKey, fromMeetingId),
        )
        else -> throw IllegalArgumentException("unknown meeting shift $kind")
    }
}
