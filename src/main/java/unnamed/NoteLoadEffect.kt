/*
 * Loads a meeting's notes into the editor state in a coroutine on the given scope, and sets the
 * loaded flag that the change handler requires before it saves.
 */
package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Loads the live notes of meeting [meetingId] into the editor once (then marks them loaded). */
class NoteLoadEffect(
    private val meetingId: Long,
    private val app: GaldaRioApp,
    private val noteText: ValueState<Any?>,
    private val loaded: ValueState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendFunction2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (meetingId < 0L || loaded.value == true) return Unit
        (scope as CoroutineScope).launch {
            // On failure loaded stays false, so a later run tries again.
            val text = runCatching { app.aiService().loadNotes(meetingId) }.getOrElse { return@launch }
            // Checked again because another load may have finished first.
            if (loaded.value != true) {
                noteText.value = text
                loaded.value = true
            }
        }
        return Unit
    }
}
