package unnamed

import android.content.Context
import app.galdario.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The terms tab's Save button: the callback is given the pronunciation typed for the term in
 * [termState]. With a pronunciation picked ([selection] holds a VoiceSelection), that one is
 * replaced; otherwise the pronunciation is added to the meeting's term of that spelling, which is
 * made when the meeting has none. The fields and the pick are cleared after saving; a term that
 * cannot be kept (an unusable spelling or pronunciation, or more than 16 pronunciations) leaves
 * them and puts the failure into [errorState].
 */
class PronunciationSaveAction(
    @JvmField val language: String,
    @JvmField val app: android.app.Application,
    @JvmField val languageOverride: ValueState<*>,
    @JvmField val replacementState: ValueState<Any?>,
    @JvmField val errorState: ValueState<Any?>,
    @JvmField val selection: ValueState<Any?>,
    @JvmField val termState: ValueState<Any?>,
    @JvmField val context: Context,
    @JvmField val assistant: MeetingAssistant,
    @JvmField val meetingId: Long,
) : Callback2 {
    override fun invoke(value: Any?): Any? {
        val spelling = termState.value?.toString()?.trim().orEmpty()
        val pronunciation = (value ?: replacementState.value)?.toString()?.trim().orEmpty()
        if (spelling.isEmpty() || pronunciation.isEmpty()) return Unit
        val picked = (selection.value as VoiceSelection?)?.value
        errorState.value = null
        assistant.meetingData.launch {
            try {
                editMeetingTerms(assistant.meetingData, meetingId) { terms -> savePronunciation(terms, picked, spelling, pronunciation) }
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

/** Reads the meeting's terms, changes them with [change] and stores the result. */
internal suspend fun editMeetingTerms(data: AppScope, meetingId: Long, change: (List<MeetingTerm>) -> List<MeetingTerm>) {
    val owner = data.currentAccount()
    data.store.replaceMeetingTerms(owner, meetingId, change(data.store.meetingTerms(owner, meetingId)))
}

/** The terms with [pronunciation] saved for [spelling], in place of [picked] when one is picked. */
internal fun savePronunciation(terms: List<MeetingTerm>, picked: PronunciationEntry?, spelling: String, pronunciation: String): List<MeetingTerm> {
    val kept = if (picked == null) terms else removePronunciation(terms, picked)
    val index = kept.indexOfFirst { it.spelling.equals(spelling, ignoreCase = true) }
    val updated = if (index >= 0) {
        val term = kept[index]
        MeetingTerm.copy(term, null, null, term.pronunciations + pronunciation, false, null, false, 0x3b)
    } else {
        MeetingTerm(null, spelling, arrayListOf(pronunciation), null, 0x11)
    }
    val normalized = updated.normalize() ?: error("unusable term")
    return if (index >= 0) kept.toMutableList().also { it[index] = normalized } else kept + normalized
}

/** The terms without [entry]'s pronunciation (a term keeps its spelling when it has none left). */
internal fun removePronunciation(terms: List<MeetingTerm>, entry: PronunciationEntry): List<MeetingTerm> = terms.map { term ->
    if (term.id != entry.termId) {
        term
    } else {
        val remaining = term.pronunciations.toMutableList()
        remaining.remove(entry.replacement)
        MeetingTerm.copy(term, null, null, remaining, false, null, false, 0x3b)
    }
}
