package unnamed

import org.json.JSONObject

/** The owner of the clip archive steps (ClipArchiveCoroutine.kt): publishBroadcast, archiveClips, loadMeetingDetails. */
object ClipArchiveCoroutine

/** Told the opened broadcast, or null when it could not be opened (on the main thread). */
fun interface BroadcastListener {
    fun onResult(result: JSONObject?)
}

/** Opens a broadcast of the signed-in session for a meeting in [status]. */
suspend fun BackendApi.openBroadcast(token: String, status: String): JSONObject =
    call("open_broadcast", token, "status" to status)

/** Whether the meeting is still being recorded ("recording", no end time yet) or "ended". */
val MeetingEntity.status: String get() = if (endedAt == null) "recording" else "ended"

/** The meetings table keeps no pending update, so the meeting is kept as it is. */
fun MeetingEntity.copy(@Suppress("UNUSED_PARAMETER") pendingUpdate: Any?): MeetingEntity = this

/** A meeting as loadMeetingDetails reads it: its row, transcript, rough notes, action items and summary. */
data class MeetingDetails(
    @JvmField val meeting: MeetingEntity,
    @JvmField val entries: List<SegmentEntity>,
    @JvmField val notes: String,
    @JvmField val items: String?,
    @JvmField val summary: String?,
)

/**
 * Runs [sql] with [ownerKey], [meetingId] and then each of [ids] bound in order (archiveClips'
 * update, [kind] 2). Gives the number of rows changed.
 */
class ClipStatementBlock(
    @JvmField val sql: String,
    @JvmField val ownerKey: String,
    @JvmField val meetingId: Long,
    @JvmField val ids: List<Long>,
    @JvmField val kind: Int,
) : zf1 {
    override fun j(p1: Any?): Any? {
        val connection = p1 as c14
        val statement = connection.W(sql)
        try {
            statement.C(1, ownerKey)
            statement.c(meetingId, 2)
            ids.forEachIndexed { position, id -> statement.c(id, position + 3) }
            statement.M()
            return d94.k(connection)
        } finally {
            statement.close()
        }
    }
}
