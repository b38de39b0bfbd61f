package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The summary tab's Generate button: writes the meeting's summary again (in the meeting's output
 * language, else [language]). A failure is kept in [errorState] (its ErrorInfo) and told in the
 * snackbar; a new attempt clears it first.
 */
class DetailsActionLambda(
    @JvmField val language: String,
    @JvmField val meeting: ValueState<*>,
    @JvmField val errorState: ValueState<Any?>,
    @JvmField val scope: CoroutineScopeHolder,
    @JvmField val assistant: MeetingAssistant,
    @JvmField val meetingId: Long,
    @JvmField val snackbar: LoadCoordinator,
    @JvmField val context: Context,
) : Clock2 {
    override fun invoke(): Any? {
        val tag = (meeting.value as MeetingEntity?)?.outputLanguage?.takeIf { it.isNotBlank() } ?: language
        errorState.value = null
        scope.launch {
            try {
                assistant.generateNotes(meetingId, tag, force = true, explicitSummary = true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorState.value = errorInfoOf(e)
                snackbar.showMessage(meetingErrorMessage(context, e))
            }
        }
        return Unit
    }
}
