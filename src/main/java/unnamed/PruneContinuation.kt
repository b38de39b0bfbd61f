package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Stores a segment the session closed itself (an open segment at a restart or stop) for the
 * recording that started at [startMs], in the meeting being recorded.
 */
class PruneContinuation(
    private val session: AutoVoiceSession,
    private val startMs: Long,
    private val chunk: ChunkInfo,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val meetingId = session.stateFlow.value.meetingId
        if (meetingId < 0L || startMs < 0L) return
        try {
            session.persistRecord(meetingId, chunk)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (t: Throwable) {
            AppLogger.error("mc", "could not store closed segment #${chunk.index}", t)
        }
    }
}
