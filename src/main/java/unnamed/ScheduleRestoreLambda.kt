package unnamed

import kotlin.coroutines.Continuation

/**
 * The restore-key sync launched by [DatabaseHolder.scheduleRestore]: variant 1 confirms the
 * stored key for the signed-in account within 10 s and logs a failure; variant 0 waits and
 * lets failures through. force uploads again even when already confirmed for that account.
 */
class ScheduleRestoreLambda(
    private val holder: DatabaseHolder,
    private val force: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val variant: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        DelayedSyncCoroutine(variant, holder, force).run()
        return Unit
    }
}
