package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** The notes tab's editor: each change of the user's rough notes is stored with the meeting. */
class ShowLambda(
    @JvmField val scope: CoroutineScopeHolder,
    @JvmField val service: AiService,
    @JvmField val meetingId: Long,
) : Callback2 {
    override fun invoke(text: Any?): Any? {
        val notes = text?.toString() ?: ""
        scope.launch {
            try {
                service.saveRawNotes(meetingId, notes)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.warn("meeting", "notes not saved: ${e.javaClass.simpleName}")
            }
        }
        return Unit
    }
}
