package unnamed

import android.content.Context
import app.galdario.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Shares the meeting's text through the share sheet: kind 1 its summary (the summary tab), kind 0
 * its notes (the notes tab: the written notes, else the user's own rough notes). With nothing to
 * share, the snackbar says so.
 */
class ContentActionLambda(
    @JvmField val scope: CoroutineScopeHolder,
    @JvmField val assistant: MeetingAssistant,
    @JvmField val meetingId: Long,
    @JvmField val snackbar: LoadCoordinator,
    @JvmField val context: Context,
    @JvmField val meeting: ValueState<*>,
    @JvmField val kind: Int,
) : Clock2 {
    override fun invoke(): Any? {
        scope.launch {
            try {
                val summary = kind == 1
                val text = if (summary) {
                    assistant.fetchSummaryText(meetingId)
                } else {
                    assistant.fetchEnhancedNotes(meetingId)
                        ?: (meeting.value as MeetingEntity?)?.rawNotes?.takeIf { it.isNotBlank() }
                }
                if (text == null) {
                    snackbar.showMessage(context.getString(if (summary) R.string.no_summary_yet_open else R.string.no_notes_yet_open))
                } else {
                    shareText(context, text, context.getString(if (summary) R.string.share_title_summary else R.string.share_title_notes))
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
