package unnamed

import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * Deletes one meeting from the remote archive while holding the backup lock. Returns false without contacting the
 * API when the delete tombstone's generation does not match [defaultGen] or when no remote id is known. On success
 * the delete is logged, the tombstone is cleared and true is returned; on failure the error is logged and false is
 * returned.
 */
class DeleteMeetingWork(private val repository: ArchiveBackup, private val meetingId: String?, private val generationArg: Long, private val defaultGen: Long?) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /** The same work as a block the outbox pass runs on the IO pool. */
    constructor(repository: ArchiveBackup, meetingId: String?, generationArg: Long, defaultGen: Long?, unused: Any?) :
        this(repository, meetingId, generationArg, defaultGen)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = run()

    suspend fun run(): Boolean {
        // Gives up when the active delete tombstone's generation differs from defaultGen, or when
        // a tombstone exists that is not an active delete.
        if ("https://service.example/api".isBlank()) return false
        if (meetingId == null) return false
        val accAnon = requireNotNull(meetingId)
        val matchGeneration = true
        // The tombstone check, API call and tombstone clear all run under backupMutex, so other
        // work on that lock cannot interleave.
        return repository.backupMutex.withLock {
            val tomb = repository.scope.findTombstone(generationArg)
            val tombGen = tomb?.takeIf { it.operation == "delete" && it.ready }?.generation
            // With no tombstone, tombGen is null, so the delete proceeds only when defaultGen is
            // also null.
            if (matchGeneration && tombGen != defaultGen || tomb != null && tombGen == null) {
                return@withLock false
            }
            // Prefer the remote id stored on the tombstone, otherwise look it up on the local meeting.
            val apiId = tomb?.archiveId ?: (repository.scope.findMeeting(generationArg) ?: return@withLock false).archiveId
            try {
                val req = JSONObject().put("op", "delete_meeting").put("id", apiId)
                repository.postApi(req, accAnon)
                val digest = ArchiveBackup.digestKey(tomb, generationArg)
                // Used only for logging; falls back to defaultGen, then 0.
                val gen = tombGen ?: defaultGen ?: 0L
                AppLogger.info(LogLevel.I, "archive", "backup deleted mid=$digest gen=$gen gate=archive_delete http=200", false)
                if (tombGen != null) {
                    // Cleared only for the generation just checked.
                    repository.scope.clearTombstone(generationArg, "delete", tombGen)
                }
                true
            } catch (ex: Exception) {
                repository.logFailure(generationArg, tomb, tombGen ?: defaultGen, ex, "archive_delete")
                false
            }
        }
    }
}
