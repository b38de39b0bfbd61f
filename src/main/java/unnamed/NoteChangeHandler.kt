package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The notes editor's text changed: the text shows at once and is saved 600 ms after the last
 * change (an earlier pending save is replaced). Nothing is saved before the notes were loaded.
 */
class NoteChangeHandler(
    private val meetingId: Long,
    private val app: GaldaRioApp,
    private val scope: CoroutineScopeRef,
    private val noteText: ValueState<Any?>,
    private val loaded: ValueState<Any?>,
    private val saveJob: ValueState<Any?>,
    private val pendingText: ValueState<Any?>,
) : Callback2 {
    override fun invoke(value: Any?): Any? {
        val text = value as String
        noteText.value = text
        if (loaded.value != true || meetingId < 0L) return Unit
        pendingText.value = text
        (saveJob.value as Job?)?.cancel()
        saveJob.value = scope.launch {
            delay(600L)
            app.aiService().saveNotes(meetingId, text)
            if (pendingText.value == text) pendingText.value = null
        }
        return Unit
    }
}
