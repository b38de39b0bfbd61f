package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** A push registration retry (kind 2): waits [delayMs], then syncs the registration again. */
class DelayedTask(
    private val delayMs: Long,
    private val manager: ReferralPushManager,
    private val unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        manager.process(ReferralPushEvent(null))
    }
}
