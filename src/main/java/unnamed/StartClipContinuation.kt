/*
 * Logs when the start was requested, then runs a meeting start in the caller's coroutine scope.
 * The start gets an empty term list and the default language in target mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Starts a fresh meeting for start request [generation] on [engine] (requested at [requestedAt]). */
class StartClipContinuation(
    private val generation: Int,
    private val session: AutoVoiceSession,
    private val requestedAt: Long,
    private val engine: MeetingTermList,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLogger.log(LogLevel.I, "mc", "start requested at $requestedAt", false)
        // The language is read from DefaultLanguage at call time, and the account id is read from
        // the session at call time.
        MeetingStartCoroutine(
            generation,
            session,
            session.sessionAccountId,
            ArrayList<MeetingTerm>(),
            engine,
            LanguageItem(RecordingMode.TARGET, DefaultLanguage.language.value, null, true),
            null,
        ).invoke(scope)
    }
}
