package unnamed

/**
 * Meeting tasks on the meetings service that the meeting screens launch, told apart by kind.
 * Kind 3 saves the title of a renamed meeting (BackgroundTask case 6, after the rename dialog).
 * Kinds 5 and 6 (ResetAndLaunchAction) and 11 (BackgroundTask case 10, a template's menu) are built
 * by code that no screen of this build creates, and the code shows nothing of what they do, so
 * running one fails rather than guess.
 */
class AiServiceTask(
    private val service: AiService,
    private val target: Any?,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /** (service, meeting or template, completion, kind). */
    constructor(service: AiService, target: Any?, completion: Any?, kind: Int) : this(service, target, null, completion, kind)

    override suspend fun invoke(scope: Any?): Any? {
        if (kind != 3) {
            throw IllegalStateException("meeting task $kind has no known behaviour in this build")
        }
        val meeting = target as MeetingEntity
        return service.renameMeeting(meeting.id, meeting.title)
    }
}
