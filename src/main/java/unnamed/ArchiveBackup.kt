/*
 * Sends meetings to a remote archive API and brings archived meetings back into local storage.
 * Each API call goes through post, which adds the account token to the request and turns a failed
 * reply into an ApiException. Uploads and downloads take two steps: the API first returns a
 * presigned URL, then the data goes to or comes from that URL. Restore runs under restoreMutex and
 * calls checkAccount between steps, so an account switch stops it partway. Outcomes are logged
 * under a hashed meeting key, stored in BackupPrefs, and restore progress is published through
 * errorState.
 */
package unnamed

import android.content.Context
import app.galdario.R
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/** Backs meetings up to the archive API and restores them from it. */
class ArchiveBackup(
    val httpClient: OkHttpClient,
    val scope: AppScope,
    context: Context,
    val accountId: Provider<String?>,
    val accountToken: Provider<String?>,
    val backupEnabled: Provider<Boolean>,
    val mutations: MutationBus,
    val prefsState: BackupPrefs,
) {
    /**
     * Keeps the application context rather than the given one, so this long-lived object does not
     * hold on to a shorter-lived context.
     */
    val context: Context = context.applicationContext

    val backupMutex = Mutex()
    /**
     * restoreAll holds this lock, so only one restore runs at a time.
     */
    val restoreMutex = Mutex()

    val tokenFlow = prefsState.tokenFlow
    val enabledFlow = prefsState.enabledFlow

    val readyState = RunningFlag(false)
    val readyFlow = readyState.asStateFlow()
    /**
     * During a restore this holds a RestoreCount of total and inserted meetings, and it is reset
     * to null when restoreAll finishes.
     */
    val errorState = AtomicStateRef(null)
    val errorFlow = errorState.asStateFlow()

    fun canBackup(token: String?, enabled: Boolean): Boolean {
        val endpointMissing = ARCHIVE_API_URL.isBlank()
        val settingsReady = backupEnabled.get()
        // Checks run in a fixed order and the first failure wins: with a blank endpoint and a null
        // token the status is ENDPOINT, not TOKEN.
        val status =
            if (endpointMissing) BackupStatus.ENDPOINT
            else if (token == null) BackupStatus.TOKEN
            else if (!enabled) BackupStatus.BACKUP_DISABLED
            else if (!settingsReady) BackupStatus.SETTINGS_PENDING
            else BackupStatus.READY
        // Only READY allows a backup; the other statuses tell the failure cases apart but are not
        // returned.
        return status == BackupStatus.READY
    }

    fun canBackupNow(): Boolean = canBackup(accountId.get(), AppSettings.backupEnabled.value)

    fun post(body: JSONObject, token: String): JSONObject {
        // Writes the token into the caller's own JSONObject, so the body keeps that field after
        // the call.
        body.put("token", token)
        val request =
            Request.Builder()
                .url(ARCHIVE_API_URL)
                .post(body.toString().toRequestBody("application/json".toMediaType()))
                .build()
        return httpClient.newCall(request).execute().use { response ->
            val text = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                // A body that is not JSON, or has no error field, gives "", which is passed on as
                // a null error.
                val apiError = runCatching { JSONObject(text).optString("error") }.getOrDefault("")
                if (apiError == "backup_disabled") {
                    // Before throwing, the bus is told the server reports backups as disabled for
                    // this token.
                    mutations.onBackupDisabled(token)
                }
                throw ApiException(
                    apiError.ifBlank { null },
                    response.code,
                    body.optString("op").ifBlank { "archive_api" },
                )
            }
            JSONObject(text)
        }
    }

    suspend fun purgeDeleted(token: String?) {
        if (ARCHIVE_API_URL.isBlank() || token == null) return
        // Only rows queued for deletion are purged, one after another; an exception from any purge
        // stops the rest.
        val deletes = scope.outboxRows().filter { it.op == "delete" }
        for (row in deletes) {
            withContext(Dispatchers.IO) {
                purgeArchivedMeeting(token, row.meetingId, row.generation)
            }
        }
    }

    /** Queues the outbox row of archiveId again as ready, so the pending archive work sends it (runPlaybackRetry). */
    suspend fun retry(archiveId: String) {
        val row = scope.outboxRows().firstOrNull { it.archiveId == archiveId } ?: return
        scope.store.queueArchive(row.userId, row.meetingId, row.operation, true, archiveId)
    }

    fun checkAccount(token: String, body: String) {
        // Compares the values captured at the start of an operation with the current providers;
        // either one changing means the account changed.
        if (token != accountId.get() || body != accountToken.get())
            throw InboxException("archive account changed")
    }

    fun fetchMeeting(key: String, token: String): JSONObject? {
        val getter =
            post(
                JSONObject().put("op", "presign_get").put("key", "meetings/$key/meeting.json"),
                token,
            )
        // A reply without a URL throws IllegalStateException, not ApiException.
        val url = getter.optString("url").ifBlank { null } ?: error("archive meeting URL missing")
        val request = Request.Builder().url(url).get().build()
        httpClient.newCall(request).execute().use { response ->
            val getCode = response.code
            // An absent meeting returns null; restoreMeetings skips it without counting a failure.
            if (getCode == 404) return null
            if (!response.isSuccessful) throw ApiException(null, getCode, "archive_meeting_get")
            return JSONObject(response.body?.string() ?: "")
        }
    }

    fun listKeys(token: String): List<String> {
        // A reply with no keys array means an empty archive.
        val keys = post(JSONObject().put("op", "list"), token).optJSONArray("keys") ?: return emptyList()
        return (0 until keys.length()).map { keys.getString(it) }
    }

    suspend fun logSkippedClips(
        meetingId: Long,
        row: ArchiveOutboxRow?,
        generation: Long?,
        clips: List<SkippedClip>,
    ): List<SkippedClip> {
        if (clips.isEmpty()) return emptyList()
        val ids = clips.map { it.clip.id }
        val known = scope.existingClipIds(ids, meetingId)
        // Only clips whose ids the store already knows are logged and returned; the others are
        // dropped from the result.
        val skipped = clips.filter { known.contains(it.clip.id) }
        for (skip in skipped) {
            AppLogger.log(
                LogLevel.WARN,
                "arch",
                "backup clip skipped mid=${digestKey(row, meetingId)} gen=${row?.generation ?: generation ?: 0L}" +
                    " clip=${skip.clip.key} reason=${skip.reason.code}",
                false,
            )
        }
        return skipped
    }

    /** [logSkippedClips] under the name its resumable frame (ContinuationState) calls. */
    suspend fun filterExisting(
        meetingId: Long,
        row: ArchiveOutboxRow?,
        generation: Long?,
        clips: List<SkippedClip>,
    ): List<SkippedClip> = logSkippedClips(meetingId, row, generation, clips)

    /** Uploads [body] through a presigned multipart form POST. */
    fun putObject(key: String, contentType: String, body: RequestBody, token: String, op: String) {
        val presign = post(
            JSONObject().put("op", "presign_put").put("key", key).put("content_type", contentType),
            token,
        )
        val form = presign.getJSONObject("post")
        val fields = form.getJSONObject("fields")
        // A random boundary keeps the separator from clashing with the form contents.
        val multipart = MultipartBody.Builder(UUID.randomUUID().toString()).setType(MultipartBody.FORM)
        val names = fields.keys()
        while (names.hasNext()) {
            val name = names.next()
            // Every presigned field goes in as it was returned, before the file part.
            multipart.addFormDataPart(name, fields.getString(name))
        }
        multipart.addFormDataPart("file", "f", body)
        val request =
            Request.Builder()
                .url(form.getString("url"))
                .post(multipart.build())
                .build()
        httpClient.newCall(request).execute().use { upload ->
            if (!upload.isSuccessful) throw ApiException(null, upload.code, op)
        }
    }

    fun putAudio(key: String, body: FileRequestBody, token: String) {
        putObject(key, "audio/mp4", body, token, "archive_object_put")
    }

    fun putMeeting(id: String, generation: Long, meeting: JSONObject, token: String) {
        val reply = post(
            JSONObject().put("op", "archive_meeting_put").put("id", id).put("generation", generation).put("meeting", meeting),
            token,
        )
        // The server has to send back the manifest it stored, and it must be equal in structure to
        // what was sent. If it is missing or different, this throws IllegalStateException.
        val echoed = checkNotNull(reply.optJSONObject("meeting")) { "archive meeting write was not echoed" }
        check(jsonEquals(meeting, echoed)) { "archive meeting write changed the manifest" }
    }

    suspend fun uploadMeeting(
        meetingId: Long,
        key: String,
        bytes: ByteArray,
        force: Boolean,
        listener: UploadListener,
    ) = withContext(Dispatchers.IO) {
        uploadMeetingBytes(meetingId, bytes, key, force, listener)
    }

    fun recordError(message: String) {
        val now = System.currentTimeMillis()
        prefsState.lastErrorState.value = now to message
        // apply writes the preferences asynchronously, while the in-memory state above changes at
        // once.
        prefsState.prefs.edit().putLong("last_err_at", now).putString("last_err_msg", message).apply()
    }

    fun recordSuccess() {
        val now = System.currentTimeMillis()
        prefsState.lastOkState.value = now
        prefsState.lastErrorState.value = null
        // last_err_at is reset to 0 rather than removed.
        prefsState.prefs.edit().putLong("last_ok_at", now).putLong("last_err_at", 0L).remove("last_err_msg").apply()
    }

    fun logFailure(
        meetingId: Long,
        row: ArchiveOutboxRow?,
        generation: Long?,
        error: Throwable,
        gate: String,
    ) {
        // Errors that are not ApiException are logged with http=0 and the caller's gate as the
        // reason.
        val status = (error as? ApiException)?.code ?: 0
        val reason = (error as? ApiException)?.op ?: gate
        AppLogger.log(
            LogLevel.WARN,
            "arch",
            "backup failed mid=${digestKey(row, meetingId)} gen=${row?.generation ?: generation ?: 0L} gate=$reason http=$status",
            false,
        )
        recordError(errorMessage(error, context, SessionKind.Generic))
    }

    fun logBlocked(
        meetingId: Long,
        row: ArchiveOutboxRow?,
        generation: Long?,
        decision: ArchiveAttemptDecision,
    ) {
        // Allowed decisions log nothing and record no error.
        if (decision.isAllowed()) return
        val gate = decision.gate
        val digest = digestKey(row, meetingId)
        val gen = row?.generation ?: generation ?: 0L
        val line = "backup blocked mid=$digest gen=$gen gate=${gate.label} http=none"
        if (gate.blocksAttempt) {
            AppLogger.log(LogLevel.WARN, "arch", line, false)
            // Only these gates carry a user-facing message.
            val messageRes =
                when (gate.ordinal) {
                    4 -> R.string.backup_settings_pending
                    6 -> R.string.err_unexpected
                    else -> null
                }
            recordError(context.getString(requireNotNull(messageRes)))
        } else AppLogger.log(LogLevel.INFO, "arch", line, false)
    }

    suspend fun restoreMeetings(token: String, body: String): RestoreResult {
        checkAccount(token, body)
        // Keys are "meetings/<id>/..." paths; restore works on the distinct meeting ids.
        val ids = listKeys(token).asSequence()
            .map { it.removePrefix("meetings/").substringBefore('/') }
            .distinct()
            .toList()
        checkAccount(token, body)
        val archived = scope.archivedIds()
        checkAccount(token, body)
        // Meetings already stored locally or deleted locally are never restored again.
        val pending = ids.filter { !archived.local.contains(it) && !archived.deleted.contains(it) }
        errorState.value = RestoreCount(pending.size, 0)
        var inserted = 0
        var failed = 0
        for (id in pending) {
            try {
                checkAccount(token, body)
                // A meeting whose object is gone is skipped without counting a failure.
                val meeting = fetchMeeting(id, token) ?: continue
                checkAccount(token, body)
                val data = parseArchivedMeeting(meeting, id)
                if (data == null) {
                    failed++
                    continue
                }
                val audioDir = File(context.filesDir, "audio")
                val result = scope.importArchivedMeeting({ checkAccount(token, body) }, data, audioDir)
                // Imports that end in any outcome other than INSERTED, such as an existing
                // meeting, are neither counted as inserted nor as failed.
                if (result.outcome != ImportOutcome.INSERTED) continue
                inserted++
                errorState.value = RestoreCount(pending.size, inserted)
            } catch (e: CancellationException) {
                // Cancellation and an account change end the whole restore instead of counting as
                // a failure of one meeting.
                throw e
            } catch (e: InboxException) {
                throw e
            } catch (e: ApiException) {
                // Meetings that are not found, gone, or deleted on the server are not counted as
                // failures. For example, 5 pending meetings with 3 inserted, 1 that fails to parse
                // and 1 that returns 404 give RestoreResult(5, 3, 1).
                if (e.code != 404 && e.code != 410 && e.error != "meeting_deleted") failed++
            } catch (e: Exception) {
                failed++
            }
        }
        AppLogger.log(
            LogLevel.INFO,
            "arch",
            "restore finished found=${pending.size} inserted=$inserted failed=$failed",
            false,
        )
        return RestoreResult(pending.size, inserted, failed)
    }

    suspend fun restoreAll(): RestoreResult = restoreMutex.withLock {
        // With no account, no account token, or no endpoint, restore returns all zeros without
        // calling the API.
        val token = accountId.get() ?: return RestoreResult(0, 0, 0)
        val account = accountToken.get() ?: return RestoreResult(0, 0, 0)
        if (ARCHIVE_API_URL.isBlank()) return RestoreResult(0, 0, 0)
        checkAccount(token, account)
        // A null total tells observers that the key list is still being fetched.
        errorState.value = RestoreCount(null, 0)
        try {
            withContext(Dispatchers.IO) { restoreMeetings(token, account) }
        } finally {
            // Progress is cleared even when the restore throws.
            errorState.value = null
        }
    }

    suspend fun backupMeeting(
        meetingId: Long,
        clipIds: HashSet<Long>? = null,
        token: String? = accountId.get(),
        enabled: Boolean = AppSettings.backupEnabled.value,
        generation: Long? = null,
        force: Boolean = false,
    ) = withContext(Dispatchers.IO) {
        // The default token and enabled values are read when the call is made, not when the object
        // is built.
        runMeetingBackup(meetingId, token, enabled, generation, force, clipIds)
    }

    suspend fun applyMeeting(meetingId: Long, update: MeetingUpdate) = withContext(Dispatchers.IO) {
        applyMeetingUpdate(meetingId, update)
    }

    companion object {
        private const val ARCHIVE_API_URL = "https://archive.example/api"

        @JvmStatic
        fun jsonEquals(left: Any?, right: Any?): Boolean {
            // Both sides must be the NULL sentinel; any other pairing falls through to the checks
            // below.
            if (left === JSONObject.NULL && right === JSONObject.NULL) return true
            if (left is JSONObject && right is JSONObject) {
                val keys = left.keys().asSequence().toSet()
                // Both objects must have the same set of keys, so an extra key on either side
                // makes them unequal.
                if (keys != right.keys().asSequence().toSet()) return false
                return keys.all { jsonEquals(left.opt(it), right.opt(it)) }
            }
            if (left is JSONArray && right is JSONArray) {
                if (left.length() != right.length()) return false
                return (0 until left.length()).all { jsonEquals(left.opt(it), right.opt(it)) }
            }
            // Numbers are compared by their text, so an Int 1 and a Long 1 are equal, but 1 and
            // 1.0 are not.
            if (left is Number && right is Number) return left.toString() == right.toString()
            return left == right
        }

        @JvmStatic
        fun digestKey(row: ArchiveOutboxRow?, meetingId: Long): String {
            val digest = MessageDigest.getInstance("SHA-256")
            val source = row?.key ?: meetingId.toString()
            val hash = digest.digest(source.toByteArray(Charsets.UTF_8))
            // Each byte becomes two lowercase hex digits, giving 64 characters, and the first 32
            // are kept. Logs show this digest of the row key, or of the meeting id when there is
            // no row, instead of the raw value.
            return hash.joinToString("") { "%02x".format(it) }.take(32)
        }
    }
}
