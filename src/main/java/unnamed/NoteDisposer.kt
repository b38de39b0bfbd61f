package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** When the notes editor leaves (or its meeting changes), notes not saved yet are saved at once. */
class NoteDisposer(
    private val meetingId: Long,
    private val app: GaldaRioApp,
    private val pendingText: ValueState<Any?>,
    private val saveJob: ValueState<Any?>,
) : Callback2 {
    override fun invoke(scope: Any?): Any? = DisposableResource {
        val text = pendingText.value as String?
        (saveJob.value as Job?)?.cancel()
        saveJob.value = null
        if (text != null && meetingId >= 0L) {
            pendingText.value = null
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { app.aiService().saveNotes(meetingId, text) }
        }
    }
}
