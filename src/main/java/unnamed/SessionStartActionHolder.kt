package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The report tab's editor saving an edited report: the callback is given the report's text, the
 * model that wrote it and whether the user has reviewed it, and stores it as the meeting's report
 * in the tab's language ([fallbackLanguage]; [language] holds the report shown, if any).
 */
class SessionStartActionHolder(
    @JvmField val language: String?,
    @JvmField val scope: CoroutineScopeHolder,
    @JvmField val service: AiService,
    @JvmField val meetingId: Long,
    @JvmField val fallbackLanguage: String,
) : ComposeLambda {
    override fun invoke(text: Any?, model: Any?, reviewed: Any?): Any? {
        val tag = fallbackLanguage
        scope.launch {
            try {
                updateReport(service, meetingId, tag, text?.toString() ?: "", model?.toString() ?: "edited", reviewed == true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.warn("meeting", "report not saved: ${e.javaClass.simpleName}")
            }
        }
        return Unit
    }
}
