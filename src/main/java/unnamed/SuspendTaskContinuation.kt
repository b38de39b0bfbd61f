package unnamed

import kotlin.coroutines.Continuation

/**
 * The key step of a local data restore: revokes the restore key with the backend through the
 * holder, so an unavailable restore service turns the feature off.
 */
class SuspendTaskContinuation(
    private val holder: DatabaseHolder,
    private val api: RestoreApi,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        holder.executeWithRetry(DelegateCallCoroutine(api, key, null, 0))
        return Unit
    }
}
