/*
 * Composes a meeting's notes sheet. It shows a text field, runs a HomeEffect that puts the result
 * of notes.load into the field, and offers a Save button that writes the text in scope.
 */
package unnamed

import android.content.Context
import app.galdario.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The notes sheet of a meeting: the user's notes, loaded when it opens, edited and saved. */
class dv2(
    private val scope: CoroutineScope, private val notes: NotesPad, private val meetingId: Long, private val context: Context,
    private val notesSessionId: t13, private val host: MessageHost,
) : HomeContent() {
    override fun compose(composer: ag0) {
        var cached = composer.K()
        if (cached === vf0.a) {
            cached = f15.E("", rg3.q)
            composer.f0(cached)
        }
        val text = cached as t13
        wz3.g(composer, object : HomeEffect() {
            override suspend fun run() {
                text.value = notes.load(meetingId)
            }
        }, meetingId)
        HomeUi.field(composer, context.getString(R.string.notes_pad), text.value as String? ?: "") { text.value = it }
        HomeUi.button(composer, context.getString(R.string.save), true) {
            // The text is read when Save is tapped, so edits made while the save runs are not
            // sent; null counts as empty.
            val value = text.value as String? ?: ""
            scope.launch {
                try {
                    notes.save(meetingId, value)
                    // notesSessionId is cleared only after save returns, so a failed save leaves
                    // it set.
                    notesSessionId.value = null
                } catch (e: Exception) {
                    // When no message maps to the exception, the generic unexpected-error text is
                    // shown instead.
                    host.showMessage(AppHelpers.getErrorMessageFor(e, context, SessionKind.Generic) ?: context.getString(R.string.err_unexpected))
                }
            }
        }
    }
}
