package unnamed

/**
 * One of the meeting sync's row inserters (Room's insert adapters); kind picks its table:
 * 0 meetings, 1 segments, 2 audio clips, 3 speakers, 4 chat messages, 5 archive outbox (a
 * meeting's entry replaces its earlier one), 6 templates. A row id of 0 gets a fresh id.
 */
class SyncWorker(@JvmField val kind: Int) {
    /** Inserts [row] through [connection] (a database connection) and returns its row id. */
    fun execute(connection: Any?, row: Any): Long = when (kind) {
        0 -> {
            val m = row as MeetingEntity
            SqlRows.insert(connection, "meetings", listOf("id" to m.id) + SqlRows.meetingColumns(m))
        }
        1 -> SqlRows.insert(connection, "segments", SqlRows.segmentColumns(row as SegmentEntity))
        2 -> SqlRows.insert(connection, "audio_clips", SqlRows.clipColumns(row as AudioClip))
        3 -> SqlRows.insert(connection, "speakers", SqlRows.speakerColumns(row as Item))
        4 -> {
            val m = row as ChatMessage
            SqlRows.insert(
                connection, "chat_messages",
                listOf(
                    "id" to m.id, "ownerKey" to m.userId, "meetingId" to m.meetingId, "role" to m.role,
                    "content" to m.text, "createdAt" to m.createdAt,
                ),
            )
        }
        5 -> {
            val r = row as ArchiveOutboxRow
            SqlRows.insert(
                connection, "archive_outbox",
                listOf(
                    "meetingId" to r.meetingId, "ownerKey" to r.userId, "generation" to r.generation,
                    "operation" to r.operation, "ready" to r.ready, "archiveId" to r.archiveId,
                ),
                orReplace = true,
            )
        }
        6 -> {
            val t = row as TemplateEntity
            SqlRows.insert(
                connection, "templates",
                listOf("id" to t.id, "ownerKey" to t.ownerKey, "name" to t.name, "instructions" to t.instructions),
            )
        }
        else -> throw IllegalArgumentException("unknown sync table $kind")
    }

    /** Inserts [row], as [execute], when the caller needs no id. */
    fun save(connection: Any?, row: Any) {
        execute(connection, row)
    }

    /** [execute] under the name the template sync uses. */
    fun load(connection: Any?, row: Any): Long = execute(connection, row)

    companion object {
        /**
         * The row updates of the sync's fetchers ([SyncFetcher.apply]): kind 0 writes a
         * template's name and instructions by id and owner. Returns the rows changed.
         */
        @JvmStatic
        fun update(kind: Int, connection: Any?, row: Any): Int = when (kind) {
            0 -> {
                val t = row as TemplateEntity
                SqlRows.write(
                    connection, "UPDATE templates SET name = ?, instructions = ? WHERE ownerKey = ? AND id = ?",
                    listOf(t.name, t.instructions, t.ownerKey, t.id),
                )
            }
            else -> throw IllegalArgumentException("unknown sync update $kind")
        }
    }
}
