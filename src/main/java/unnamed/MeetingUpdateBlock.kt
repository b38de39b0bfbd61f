package unnamed

/** Told the id of a meeting copy once ReportSyncCoroutine (kind 0) has made it. */
fun interface MeetingCallback {
    fun onCopied(id: Long)
}

/** The last meeting copy ReportSyncCoroutine made: its id and recorded length in ms. */
object CopyTracker {
    @JvmField @Volatile var lastCopy: Pair<Long, Long>? = null
}

/**
 * The correction of one transcript line (segment segmentId of meeting meetingId): its edited text
 * and translation (null clears them), when and by whom; answers the rows changed.
 */
class MeetingUpdateBlock(
    private val repository: AppScope,
    private val meetingId: Long,
    private val editedAtMs: Long,
    private val sourceText: String?,
    private val translationText: String?,
    private val editedBy: String,
    private val segmentId: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) {
    suspend fun invoke(): Int {
        val segment = repository.fetchSegments(meetingId).firstOrNull { it.id == segmentId } ?: error("segment gone")
        return repository.store.updateSegment(
            repository.currentAccount(), meetingId, segment.orderIndex, sourceText, translationText, editedAtMs, editedBy,
        )
    }
}
