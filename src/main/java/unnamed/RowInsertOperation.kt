package unnamed

/**
 * Stores one row of a meeting through the service's inserters and returns its row id, by kind
 * (as the sync's insert callbacks do): 9 the meeting's archive outbox entry ([ArchiveOutboxRow]),
 * 10 an audio clip ([AudioClip]), 11 a transcript line ([SegmentEntity]), 12 a chat message
 * ([ChatMessage]).
 */
class RowInsertOperation(
    private val service: MeetingSyncService,
    private val kind: Int,
    private val row: Any,
) : (Any?) -> Long {
    override fun invoke(connection: Any?): Long = when (kind) {
        9 -> service.accountSyncer.execute(connection, row)
        10 -> service.speakerSyncer.execute(connection, row)
        11 -> service.meetingSyncer.execute(connection, row)
        12 -> service.segmentSyncer.execute(connection, row)
        else -> throw IllegalArgumentException("unknown row insert $kind")
    }
}
