package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The live summary SessionWatchdog starts while recording: writes meeting [meetingId]'s summary
 * from the final [transcript] so far and stores it with the meeting, unless the summary is paused.
 */
class SummaryJob(
    private val session: AutoVoiceSession,
    private val meetingId: Long,
    private val transcript: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (!session.state.value.summaryPaused) {
                val language = AutoVoiceSession.translationTarget(session).base
                val ai = session.timeSource
                val summary = ai.generateSummary(
                    transcript, LanguageCodes.displayName(session.languageConfig.baseLanguage), LanguageCodes.displayName(language),
                    session.httpClient.current() as String?, false, null, emptyList(), emptyList(),
                )
                session.api.saveSummary(meetingId, summary, language, ai.accountLabel ?: "unknown")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            AppLogger.log(LogLevel.W, "mc", "live summary failed: ${t.message}", false)
        } finally {
            session.summaryInFlight = false
        }
    }
}
