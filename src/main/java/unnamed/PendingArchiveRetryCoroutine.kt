/*
 * Background loop for an ArchiveBackup. After a 10-second delay it notes whether archive work was
 * pending, runs the pending-archive task on the IO dispatcher and may start one backup. It then
 * retries every five minutes. The loop has no exit of its own and ends only when the coroutine is
 * cancelled, since delay throws on cancellation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class PendingArchiveRetryCoroutine(
    private val repository: ArchiveBackup,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val owner = repository
        val config = owner.enabledFlow
        val owner2 = owner.scope
        delay(10_000L)
        // The first backup is skipped when enabledFlow is null and a last archive time is
        // recorded. Null with time 0 still allows it.
        var shouldArchive = true
        if (config.source.value == null && (owner.lastArchiveTime.source.value as Number).toLong() != 0L) {
            shouldArchive = false
        }
        // Pending state is read before the archive task runs, so the first backup starts only if
        // no work was pending beforehand.
        val hadPending = owner2.call(ScopeQuery(2, null, owner2), false) as Boolean
        withContext(Dispatchers.IO, PendingArchiveTask(owner, null))
        if (owner.canBackupNow()) {
            val pending = owner2.call(ScopeQuery(0, null, owner2), emptyList<Any?>()) as Collection<*>
            if (!pending.isEmpty() && shouldArchive && !hadPending) {
                withContext(Dispatchers.IO, BackupTask(owner, null))
            }
        }
        // Re-check every five minutes for pending archive work and failed backups.
        while (true) {
            delay(300_000L)
            if (owner2.call(ScopeQuery(2, null, owner2), false) as Boolean) {
                AppLogger.debug(LogLevel.I, "arch", "retrying pending archive work", false)
                withContext(Dispatchers.IO, PendingArchiveTask(owner, null))
            }
            // A later backup retry also requires enabledFlow to hold a value.
            if (owner.canBackupNow() && config.source.value != null) {
                AppLogger.debug(LogLevel.I, "arch", "retrying failed backup", false)
                withContext(Dispatchers.IO, BackupTask(owner, null))
            }
        }
    }
}
