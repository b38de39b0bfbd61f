package unnamed

/**
 * Writes one meetings row: kind 1 inserts it (a new id unless the entity has one) and returns
 * its id; kind 0 writes every column of the row with the entity's id and owner and returns the
 * rows changed.
 */
class MeetingWriteOperation(
    @Suppress("UNUSED_PARAMETER") service: MeetingSyncService,
    private val meeting: MeetingEntity,
    private val kind: Int,
) : (Any?) -> Long {
    override fun invoke(connection: Any?): Long = when (kind) {
        0 -> {
            val columns = SqlRows.meetingColumns(meeting)
            SqlRows.write(
                connection,
                "UPDATE meetings SET " + columns.joinToString(",") { "`${it.first}` = ?" } + " WHERE ownerKey = ? AND id = ?",
                columns.map { it.second } + listOf(meeting.ownerKey, meeting.id),
            ).toLong()
        }
        1 -> SqlRows.insert(connection, "meetings", listOf("id" to meeting.id) + SqlRows.meetingColumns(meeting))
        else -> throw IllegalArgumentException("unknown meeting write $kind")
    }
}
