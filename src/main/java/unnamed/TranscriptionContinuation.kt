package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the shared live session's audience (its listeners) once a live session and a sign-in
 * token are there; afterwards a later change of the floor may load it again.
 */
class TranscriptionContinuation(
    private val session: AutoVoiceSession,
    private val backend: BackendApi,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            session.loadAudience(backend, token)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (t: Throwable) {
            AppLogger.log(LogLevel.W, "mc", "audience roster unavailable: ${t.javaClass.simpleName}", false)
        } finally {
            session.initialized = false
        }
    }
}
