package unnamed

import android.content.Context
import app.galdario.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * One option of a meeting's share sheet: closes the sheet, then shares the meeting's summary
 * (kind 0), its notes (kind 1) or the whole meeting as Markdown (kind 2) through the system share
 * sheet. A text that does not exist yet, or a failure, is told through [snackbar]. [meeting] is
 * the meeting's state that the sheet hands on with it.
 */
class ShareOptionAction(
    private val scope: CoroutineScope3,
    private val sheetOpen: ValueState<Any?>,
    private val assistant: MeetingAssistant,
    private val meetingId: Long,
    private val snackbar: LoadCoordinator,
    private val context: Context,
    @Suppress("unused") private val meeting: ValueState<Any?>?,
    private val kind: Int,
) : Clock2 {
    /** The whole-meeting option. */
    constructor(
        scope: CoroutineScope3,
        sheetOpen: ValueState<Any?>,
        assistant: MeetingAssistant,
        meetingId: Long,
        context: Context,
        snackbar: LoadCoordinator,
        meeting: ValueState<Any?>?,
    ) : this(scope, sheetOpen, assistant, meetingId, snackbar, context, meeting, 2)

    override fun invoke(): Any {
        sheetOpen.value = false
        (scope as kotlinx.coroutines.CoroutineScope).launch {
            try {
                if (kind == 2) {
                    val text = assistant.exportMeeting(meetingId)
                    if (text.isBlank()) {
                        snackbar.showMessage(context.getString(R.string.no_notes_yet_open))
                    } else {
                        shareText(context, text, context.getString(R.string.share_full_item))
                    }
                } else {
                    ShareTextCoroutine(kind, assistant, meetingId, snackbar, context)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                snackbar.showMessage(meetingErrorMessage(context, e))
            }
        }
        return Unit
    }
}
