package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Asks for the language resources of the given languages for the live session [sessionKey]:
 * each language is requested from the session's pack manager, which refreshes the language sets
 * the screen shows.
 */
class TranslateContinuation(
    private val languages: Set<String>,
    private val session: AutoVoiceSession,
    private val sessionKey: String,
    private val backend: BackendApi,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (language in languages) {
            session.packManager.request(language)
        }
    }
}
