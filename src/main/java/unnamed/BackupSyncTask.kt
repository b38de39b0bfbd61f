// The backup sync run on the IO dispatcher when the network comes back: the backup manager's outbox sync (syncPending).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BackupSyncTask(
    private val sync: BackupManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = sync.syncPending(scope)
}
