package unnamed

import android.content.Context
import app.galdario.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The terms tab's Delete button: removes the picked pronunciation (in [selection]) from the
 * meeting's terms and shows the list without it; the fields and the pick are cleared. A failure
 * puts its message into [errorState].
 */
class PronunciationDeleteAction(
    @JvmField val app: android.app.Application,
    @JvmField val pronunciations: ValueProvider,
    @JvmField val replacementState: ValueState<Any?>,
    @JvmField val selection: ValueState<Any?>,
    @JvmField val termState: ValueState<Any?>,
    @JvmField val context: Context,
    @JvmField val assistant: MeetingAssistant,
    @JvmField val meetingId: Long,
    @JvmField val language: String,
    @JvmField val errorState: ValueState<Any?>,
) : Clock2 {
    override fun invoke(): Any? {
        val picked = (selection.value as VoiceSelection?)?.value ?: return Unit
        errorState.value = null
        assistant.meetingData.launch {
            try {
                var stored: List<MeetingTerm> = emptyList()
                editMeetingTerms(assistant.meetingData, meetingId) { terms -> removePronunciation(terms, picked).also { stored = it } }
                (pronunciations as? t13)?.setValue(PronunciationEntry.of(stored))
                termState.value = ""
                replacementState.value = ""
                selection.value = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorState.value = context.getString(R.string.term_save_failed)
            }
        }
        return Unit
    }
}
