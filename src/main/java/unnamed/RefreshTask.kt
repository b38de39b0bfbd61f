package unnamed

import android.content.Context

/**
 * The task the meeting screen's summary and notes menu (BackgroundTask3, actions 0 and 1) launches
 * beside its share actions. No screen of this build creates that menu, and the code shows nothing
 * of what the task does with the meeting, so running one fails rather than guess.
 */
class RefreshTask(
    @Suppress("UNUSED_PARAMETER") repository: MeetingAssistant,
    private val meetingId: Long,
    @Suppress("UNUSED_PARAMETER") messenger: LoadCoordinator,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScopeHolder,
    @Suppress("UNUSED_PARAMETER") state: ValueState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        throw IllegalStateException("refresh task $kind of meeting $meetingId has no known behaviour in this build")
    }
}
