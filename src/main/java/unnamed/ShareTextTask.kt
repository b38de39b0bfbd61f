package unnamed

import android.content.Context

/**
 * The launched form of [ShareTextCoroutine] (the function): shares a meeting's summary (kind 0) or
 * its notes (any other kind) through the system share sheet, or tells [messenger] that there is
 * nothing to share yet.
 */
class ShareTextCoroutine(
    private val repository: MeetingAssistant,
    private val meetingId: Long,
    private val messenger: LoadCoordinator,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        ShareTextCoroutine(kind, repository, meetingId, messenger, context)
        return Unit
    }
}
