/*
 * Works through the pending outbox rows, running each delete or upload on Dispatchers.IO, and
 * returns how many uploads succeeded and how many rows failed. Nothing runs, and (0, 0) comes
 * back, when there are no rows or no current account.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingSyncLambda(
  private val repository: ArchiveBackup,
) : suspend (CoroutineScope) -> Any? {
  override suspend operator fun invoke(scope: CoroutineScope): Any? {
    val readyState: RunningFlag = repository.readyState
    val query = repository.scope.query(OutboxQuery(1, null, repository.scope), EmptyList.instance) as List<ArchiveOutboxRow>
    val accountId = repository.accountId.current()
    val allowRemote = Arabic.remoteAllowed.value as Boolean
    if (query.isEmpty() || "https://backend.example/api".isBlank() || accountId == null) {
      return PendingSyncResult(0, 0)
    }
    requireNotNull(accountId)
    readyState.compareAndSet(null, true)
    try {
      // Backend keys are listed once for all uploads, and only when backup is allowed and at least
      // one upload row exists. A listing failure yields null, which each upload worker then
      // receives.
      val backendKeys = if (repository.canBackup(accountId, allowRemote) && query.any { it.action == "upload" }) {
        runCatching { repository.listKeys(accountId).toHashSet() }.getOrNull()
      } else null
      var uploadCount = 0
      var failedCount = 0
      for (pending in query) {
        // Rows with any action other than delete or upload count as failures.
        val success = when {
          pending.action == "delete" ->
            withContext(Dispatchers.IO, DeleteMeetingWork(repository, accountId, pending.meetingId, pending.version, null)) as Boolean
          pending.action == "upload" ->
            withContext(Dispatchers.IO, MeetingBackupWorker(repository, pending.meetingId, accountId, allowRemote, pending.version, true, backendKeys, null)) as Boolean
          else -> false
        }
        // Successful deletes add to neither count.
        if (success && pending.action == "upload") uploadCount++
        if (!success) failedCount++
      }
      val result = PendingSyncResult(uploadCount, failedCount)
      readyState.compareAndSet(null, false)
      return result
    } catch (t: Throwable) {
      readyState.compareAndSet(null, false)
      throw t
    }
  }
}
