package unnamed

import kotlin.coroutines.Continuation

/**
 * App tasks R8 merged into one suspend lambda class, told apart by kind. Kind 0 is the key step of
 * a local data restore: it revokes the restore key with the backend through the holder, so an
 * unavailable restore service turns the feature off. Kinds 2 (the text input session), 14 and 20
 * (BackgroundTask cases 3 and 9) are built by code that no screen of this build creates, and the
 * code shows nothing of what they do, so running one fails rather than guess.
 */
class SuspendTaskContinuation(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    constructor(holder: DatabaseHolder, api: RestoreApi, key: String, completion: Continuation<Any?>?) :
        this(holder, api, key, completion, 0)

    /** (service, meeting, completion, kind): BackgroundTask case 9. */
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(first, second, null, completion, kind)

    override suspend fun invoke(scope: Any?): Any? {
        if (kind != 0) {
            throw IllegalStateException("task $kind has no known behaviour in this build")
        }
        (first as DatabaseHolder).executeWithRetry(DelegateCallCoroutine(second as RestoreApi, third as String, null, 0))
        return Unit
    }
}
