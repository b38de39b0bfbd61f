/*
 * Flushes the sync engine's primary queue when backupJobId is 0, and drains the secondary queue
 * for any other id.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SyncStateCoroutine(
    private val owner: SyncStateHolder,
    private val backupJobId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val syncEngine = this.owner.syncEngine
        if (this.backupJobId == 0) {
            syncEngine.primaryQueue.flush()
        } else {
            syncEngine.secondaryQueue.drain()
        }
    }
}
