package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Resumes a paused recording once the pause job ([pending]) has finished. */
class ApplyConfigContinuation(
    private val pending: Job?,
    private val session: AutoVoiceSession,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pending?.join()
        session.resumeAfterPause()
    }
}
