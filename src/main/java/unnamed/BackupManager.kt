package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Cloud backup as the Settings screen shows and drives it: when the last backup succeeded (ms, 0
 * for never), the last failure (a ValuePair of time and message, or null), whether a backup pass
 * runs, and how far a restore has got (a RestoreProgress, null when none runs).
 */
class BackupManager(@JvmField val archive: ArchiveBackup) {
    @JvmField val lastSuccess: AtomicStateRef = archive.prefsState.lastOkState
    @JvmField val lastFailure: AtomicStateRef = archive.prefsState.lastErrorState
    @JvmField val running: RunningFlag = archive.readyState
    @JvmField val restoreProgress: AtomicStateRef = archive.errorState

    /** The stored account token and user id as restore reads them (both are needed to restore). */
    @JvmField val tokenStore = SettingsProvider { archive.accountToken.get() }
    @JvmField val userStore = SettingsProvider { archive.accountId.get() }

    /** Whether a backup may go ahead now (endpoint, signed in, switched on, settings loaded). */
    fun canBackup(): Boolean = archive.canBackupNow()

    /**
     * "Back up now": queues every meeting of the account for upload, then sends what waits in the
     * outbox. Nothing is queued while backup may not go ahead.
     */
    suspend fun backupNow(): PendingSyncResult = withContext(Dispatchers.IO) {
        if (!canBackup()) return@withContext PendingSyncResult(0, 0)
        val owner = archive.scope.currentAccount()
        for (meeting in archive.scope.store.meetings(owner)) {
            archive.scope.store.queueArchive(owner, meeting.id, "upload", true, meeting.archiveId)
        }
        PendingSyncLambda(archive).invoke(this) as PendingSyncResult
    }

    /** "Restore from account": adds the account's archived meetings that are not here. */
    suspend fun restore(): RestoreResult = archive.restoreAll()

    /** Sends what waits in the outbox (after the network comes back, or on a timer). */
    suspend fun syncPending(scope: CoroutineScope): PendingSyncResult =
        withContext(Dispatchers.IO) { PendingSyncLambda(archive).invoke(this) as PendingSyncResult }
}
