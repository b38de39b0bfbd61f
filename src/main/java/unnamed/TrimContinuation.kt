package unnamed

import kotlinx.coroutines.CoroutineScope

/** Drops the audio clips of meeting [meetingId] that a stale or failed start left without audio. */
class TrimContinuation(
    private val session: AutoVoiceSession,
    private val meetingId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            session.api.trimClips(meetingId)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (t: Throwable) {
            AppLogger.error("mc", "could not trim audio clips of $meetingId", t)
        }
    }
}
