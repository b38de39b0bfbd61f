package unnamed

import android.content.Context
import app.galdario.R

/**
 * Meeting tasks on the meeting assistant that the meeting screens launch, told apart by kind.
 * Kind 9 (ResetAndLaunchAction, after its menu state is cleared) shares the whole meeting as
 * Markdown ([MeetingAssistant.exportMeeting]) through the system share sheet, as the share sheet's
 * whole-meeting option does; a meeting with nothing to export yet is not shared.
 */
class MeetingAssistantTask(
    private val assistant: MeetingAssistant,
    private val meetingId: Long,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        if (kind != 9) {
            throw IllegalStateException("meeting assistant task $kind has no known behaviour in this build")
        }
        val text = assistant.exportMeeting(meetingId)
        if (text.isNotBlank()) {
            shareText(context, text, context.getString(R.string.share_full_item))
        }
        return Unit
    }
}
