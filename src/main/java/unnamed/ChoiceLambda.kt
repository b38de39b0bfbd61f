package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Two choices of the report tab about the report in its language ([fallbackLanguage]; [language]
 * holds the report shown, if any): kind 0 stores the text it is given as the report (the user's edit, so it
 * counts as reviewed); kind 1 marks the stored report reviewed or not (it is given the Boolean).
 */
class ChoiceLambda(
    @JvmField val language: String?,
    @JvmField val scope: CoroutineScopeHolder,
    @JvmField val service: AiService,
    @JvmField val meetingId: Long,
    @JvmField val fallbackLanguage: String,
    @JvmField val kind: Int,
) : Callback2 {
    override fun invoke(value: Any?): Any? {
        val tag = fallbackLanguage
        scope.launch {
            try {
                if (kind == 0) {
                    service.update(meetingId, NoteType.REPORT, tag, value?.toString() ?: "")
                } else {
                    val note = service.findNote(meetingId, NoteType.REPORT, tag)
                    if (note != null) updateReport(service, meetingId, tag, note.text, note.model, value == true)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.warn("meeting", "report not updated: ${e.javaClass.simpleName}")
            }
        }
        return Unit
    }
}
