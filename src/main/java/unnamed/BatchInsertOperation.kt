package unnamed

/** Inserts a batch of rows in one block: kind 0 segments ([SegmentEntity]), kind 1 audio clips ([AudioClip]). */
class BatchInsertOperation(
    private val service: MeetingSyncService,
    private val rows: List<Any>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(connection: Any?) {
        for (row in rows) {
            when (kind) {
                0 -> service.meetingSyncer.execute(connection, row as SegmentEntity)
                1 -> service.speakerSyncer.execute(connection, row as AudioClip)
                else -> throw IllegalArgumentException("unknown batch insert $kind")
            }
        }
    }
}
