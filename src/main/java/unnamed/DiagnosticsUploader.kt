/*
 * Uploads diagnostic entries and anchors for one local meeting as a JSON file through
 * ArchiveBackup, only once a chain of gate checks passes. run() checks a first set of conditions
 * without the lock, then takes the client's mutex and checks again against fresh state before
 * building and sending the payload. Every refusal or failure is reported through the client's
 * logBlocked or logFailure and yields false. Only a completed put yields true.
 */
package unnamed

import android.os.Build
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class DiagnosticsBackupUploader(
    private val entries: JSONArray,
    private val anchors: JSONArray,
    private val client: ArchiveBackup,
    private val localMeetingId: Long,
    private val accountId: String?,
    private val diagnosticsBackupEnabled: Boolean,
) {
    suspend fun run(): Boolean {
        // With nothing to send, it returns at once, without reading the outbox or taking the lock.
        if (entries.length() == 0 && anchors.length() == 0) {
            return false
        }
        val client = client
        val outboxRow = client.service.getOutboxRow(localMeetingId)
        val sharedPrefs = accountId
        val isOfficial = StringUtils.isBlank("https://backend.example/api")
        val tokenAvailable = sharedPrefs != null
        val settingsLoaded = client.backupEnabled.get()
        // The first failing check wins, so a blank endpoint reports ENDPOINT even when the account
        // id is also null.
        val decision = ArchiveAttemptDecision(when {
            isOfficial -> BackupStatus.ENDPOINT
            !tokenAvailable -> BackupStatus.TOKEN
            !diagnosticsBackupEnabled -> BackupStatus.BACKUP_DISABLED
            !settingsLoaded -> BackupStatus.SETTINGS_PENDING
            else -> BackupStatus.READY
        })
        if (!decision.isReady()) {
            // Before the lock no generation is passed, only the outbox row read above.
            client.logBlocked(localMeetingId, outboxRow, null, decision)
            return false
        }
        // This cannot throw, because a null account id already stopped the method with TOKEN.
        val clientAccountId = requireNotNull(sharedPrefs)
        val clientMutex = client.mutex
        // The lock is taken before the try, so the finally at the end releases it on every return
        // inside, including the early blocked ones.
        clientMutex.lock()
        try {
            // The state is checked again once the archive lock is held.
            val outboxRowAfterLock = client.service.getOutboxRow(localMeetingId)
            val sameAccount = clientAccountId == client.currentAccount.get()
            val endpointMissing = StringUtils.isBlank("https://backend.example/api")
            // This re-check reads the global AppSettings flag rather than the constructor's
            // diagnosticsBackupEnabled.
            val backupEnabled = AppSettings.backupEnabled.value
            val settingsReady = client.backupEnabled.get()
            var lockedDecision = ArchiveAttemptDecision(when {
                endpointMissing -> BackupStatus.ENDPOINT
                !backupEnabled -> BackupStatus.BACKUP_DISABLED
                !settingsReady -> BackupStatus.SETTINGS_PENDING
                else -> BackupStatus.READY
            })
            // The account comparison only counts once all other checks pass; with backup disabled
            // and a changed account, BACKUP_DISABLED is reported.
            if (lockedDecision.isReady()) {
                lockedDecision = ArchiveAttemptDecision(
                    if (!sameAccount) BackupStatus.ACCOUNT_CHANGED else BackupStatus.READY
                )
            }
            if (!lockedDecision.isReady()) {
                client.logBlocked(
                    localMeetingId,
                    outboxRowAfterLock,
                    outboxRowAfterLock?.generation,
                    lockedDecision
                )
                return false
            }
            val meeting = client.service.getMeeting(localMeetingId)
            // A missing meeting takes precedence and reports OUTBOX_MISSING; only an existing
            // meeting with a pending "delete" operation reports OUTBOX_OPERATION.
            if (meeting == null || outboxRowAfterLock?.operation == "delete") {
                client.logBlocked(
                    localMeetingId,
                    outboxRowAfterLock,
                    outboxRowAfterLock?.generation,
                    ArchiveAttemptDecision(
                        if (meeting == null) BackupStatus.OUTBOX_MISSING else BackupStatus.OUTBOX_OPERATION
                    )
                )
                return false
            }
            val remoteMeetingId = meeting.remoteId
            return try {
                val payload = JSONObject()
                payload.put("v", 2)
                payload.put("meeting", remoteMeetingId)
                payload.put("localMeeting", localMeetingId)
                payload.put("device", Build.MODEL ?: "")
                payload.put("app", "0.21.17")
                payload.put("entries", entries)
                payload.put("anchors", anchors)
                // The upload path uses the meeting's remote id, while the payload carries both the
                // remote and the local id.
                val path = "meetings/$remoteMeetingId/diag.json"
                val bytes = payload.toString().toByteArray()
                val body = bytes.toRequestBody("application/json".toMediaType())
                client.put(path, "application/json", body, clientAccountId, "archive_diag_put")
                val mid = ArchiveBackup.describeMeeting(outboxRowAfterLock, localMeetingId)
                // Without an outbox row the log shows generation 0.
                val generation = outboxRowAfterLock?.generation ?: 0L
                AppLog.log(
                    LogLevel.I,
                    "arch",
                    "backup uploaded mid=$mid gen=$generation gate=archive_diag_put http=200",
                    false
                )
                true
            } catch (e: Throwable) {
                client.logFailure(
                    localMeetingId,
                    outboxRowAfterLock,
                    outboxRowAfterLock?.generation,
                    e,
                    "archive_diag_put"
                )
                false
            }
        } finally {
            clientMutex.unlock()
        }
    }
}
