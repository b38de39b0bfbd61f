package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.source
import org.json.JSONArray
import org.json.JSONObject

/*
 * The steps of an archive backup that the backup, restore and retry code share: the archive client
 * under the names each step calls it by, the gates, the audio checks and the outbox queries.
 */

/** How far a restore has got, under the name the archive client gives it. */
typealias RestoreCount = RestoreProgress

/** A clip left out of a backup, and why. */
class SkippedClip(@JvmField val clip: AudioClip, @JvmField val reason: SkipReason)

enum class SkipReason(@JvmField val code: String) {
    MISSING("missing"),
    UNREADABLE("unreadable"),
}

/** A file sent as a request body, read when sent. */
class FileRequestBody(@JvmField val file: File, private val type: String) : RequestBody() {
    override fun contentType(): MediaType = type.toMediaType()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        file.source().use { sink.writeAll(it) }
    }
}

/** Told how much of an upload was sent. */
fun interface UploadListener {
    fun onProgress(sent: Long, total: Long)
}

/** A change made to a meeting that its archive copy must follow. */
fun interface MeetingUpdate {
    fun apply(meeting: MeetingEntity): MeetingEntity
}

/** What a pass over the outbox did: meetings uploaded, operations that failed. */
data class PendingSyncResult(@JvmField val uploaded: Int, @JvmField val failed: Int)

/** Whether remote backup is allowed on this device (the cloud backup setting). */
object Arabic {
    @JvmField
    val remoteAllowed: BoolStateRef = AppSettings.cloudBackup
}

/** Whether archive backup is switched on. */
val archiveFeatureEnabled: Boolean
    get() = AppSettings.backupEnabled.value

/** The gates checked once the archive lock is held, in the order their reasons win. */
fun archiveGateDecision(endpointOk: Boolean, enabled: Boolean, settingsLoaded: Boolean, tokenMatches: Boolean): ArchiveAttemptDecision =
    ArchiveAttemptDecision(
        when {
            !endpointOk -> BackupStatus.ENDPOINT
            !enabled -> BackupStatus.BACKUP_DISABLED
            !settingsLoaded -> BackupStatus.SETTINGS_PENDING
            !tokenMatches -> BackupStatus.ACCOUNT_CHANGED
            else -> BackupStatus.READY
        }
    )

/**
 * Whether the meeting's outbox still asks for this upload: a pending delete wins; a generation
 * other than the expected one was superseded; without a row only a forced backup goes ahead.
 */
fun generationGateDecision(state: ArchiveOutboxRow?, expectedGen: Long?, force: Boolean): ArchiveAttemptDecision =
    ArchiveAttemptDecision(
        when {
            state != null && state.operation == "delete" -> BackupStatus.OUTBOX_OPERATION
            state != null && expectedGen != null && state.generation != expectedGen -> BackupStatus.OUTBOX_MISSING
            state == null && expectedGen != null && !force -> BackupStatus.OUTBOX_MISSING
            else -> BackupStatus.READY
        }
    )

enum class AudioProblemKind(@JvmField val code: String) {
    MISSING_FILE("missing_file"),
    UNREADABLE_FILE("unreadable_file"),
}

/** A recording of a meeting that cannot be backed up. */
class AudioProblem(@JvmField val recording: AudioClip, @JvmField val kind: AudioProblemKind)

object AudioFileCheck {
    /** The recordings not yet in the archive whose files are gone or cannot be read. */
    @JvmStatic
    fun findProblems(meetingId: Long, recordings: List<AudioClip>, audioDir: File, archiveId: String): List<AudioProblem> {
        val problems = ArrayList<AudioProblem>()
        for (recording in recordings) {
            if (recording.remoteKey != null && recording.remoteKey.startsWith("meetings/$archiveId/")) continue
            val file = File(recording.path).let { if (it.isAbsolute) it else File(audioDir, it.path) }
            when {
                !file.exists() -> problems.add(AudioProblem(recording, AudioProblemKind.MISSING_FILE))
                !file.canRead() -> problems.add(AudioProblem(recording, AudioProblemKind.UNREADABLE_FILE))
            }
        }
        return problems
    }
}

/** The meeting file of the archive (meeting.json, see MeetingExporter). */
object ArchiveManifest {
    /** The audio files a meeting file lists. */
    @JvmStatic
    fun entries(manifest: JSONObject): List<AudioClip> {
        val array: JSONArray = manifest.optJSONArray("audioClips") ?: return emptyList()
        val clips = ArrayList<AudioClip>()
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i) ?: continue
            val file = item.optString("file")
            if (file.isEmpty()) continue
            clips.add(AudioClip(i, item.optLong("startMs"), item.optLong("durationMs"), file, file))
        }
        return clips
    }

    /** The meeting file of a local meeting. */
    @JvmStatic
    suspend fun build(scope: AppScope, meetingId: Long, meeting: MeetingEntity): JSONObject =
        MeetingExporter.exportMeeting(scope, meetingId, meeting)
}

/** A query on the owner's archive state (kind 0: uploads waiting; 2: whether any operation waits). */
class ScopeQuery(private val kind: Int, private val unused: Any?, private val scope: AppScope) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> scope.outboxRows().filter { it.operation == "upload" }
        else -> scope.outboxRows().any { it.ready }
    }
}

/** The owner's outbox rows that are ready to send (kind 1), or all of them. */
class OutboxQuery(private val kind: Int, private val unused: Any?, private val scope: AppScope) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        if (kind == 1) scope.outboxRows().filter { it.ready } else scope.outboxRows()
}

/** Sends what waits in the outbox (uploads and deletes). */
class PendingArchiveTask(private val backup: ArchiveBackup, private val unused: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = PendingSyncLambda(backup).invoke(scope)
}

/** Backs up the meetings whose upload waits, retrying a backup that failed. */
class BackupTask(private val backup: ArchiveBackup, private val unused: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = PendingSyncLambda(backup).invoke(scope)
}

/** Runs block, or gives default when it fails (cancellation still ends the caller). */
suspend fun <T> AppScope.call(block: suspend () -> T, default: T): T = queryOr(default, block)

suspend fun <T> AppScope.query(block: suspend () -> T, default: T): T = queryOr(default, block)

suspend fun AppScope.getOutboxRow(meetingId: Long): ArchiveOutboxRow? = archiveState(meetingId)

suspend fun AppScope.getMeeting(meetingId: Long): MeetingEntity? = meeting(meetingId)

/** The value a provider gives now. */
fun <T> Provider<T>.current(): T = get()

/** An error's text for the user. */
fun errorMessage(error: Throwable, context: Context, kind: SessionKind): String = ErrorMessages.describe(error, context, kind)

/** [errorMessage] under the name the meeting copy and correction steps use. */
fun getErrorMessageFor(error: Throwable, context: Context, kind: SessionKind): String = errorMessage(error, context, kind)

// The archive client under the names the backup steps use.
val ArchiveBackup.repository: AppScope get() = scope
val ArchiveBackup.service: AppScope get() = scope
val ArchiveBackup.archiveMutex: Mutex get() = backupMutex
val ArchiveBackup.mutex: Mutex get() = backupMutex
val ArchiveBackup.backupSettingsLoaded: Provider<Boolean> get() = backupEnabled
val ArchiveBackup.archiveToken: Provider<String?> get() = accountId
val ArchiveBackup.currentAccount: Provider<String?> get() = accountId
val ArchiveBackup.lastArchiveTime: BackupFlowRef<AtomicStateRef> get() = prefsState.tokenFlow

fun ArchiveBackup.showError(message: String) = recordError(message)

fun ArchiveBackup.onBackupSucceeded() = recordSuccess()

fun ArchiveBackup.fetchManifest(archiveId: String, token: String): JSONObject? = fetchMeeting(archiveId, token)

fun ArchiveBackup.uploadManifest(archiveId: String, generation: Long, manifest: JSONObject, token: String) =
    putMeeting(archiveId, generation, manifest, token)

fun ArchiveBackup.listRemoteKeys(token: String): List<String> = listKeys(token)

fun ArchiveBackup.uploadObject(key: String, body: RequestBody, token: String) =
    putObject(key, "audio/mp4", body, token, "archive_object_put")

fun ArchiveBackup.put(key: String, contentType: String, body: RequestBody, token: String, op: String) =
    putObject(key, contentType, body, token, op)

fun ArchiveBackup.postApi(body: JSONObject, token: String): JSONObject = post(body, token)

fun ArchiveBackup.describeMeeting(row: ArchiveOutboxRow?, meetingId: Long): String = ArchiveBackup.digestKey(row, meetingId)

fun ArchiveBackup.Companion.describeMeeting(row: ArchiveOutboxRow?, meetingId: Long): String =
    ArchiveBackup.digestKey(row, meetingId)

/**
 * Records the audio problems of a backup that still concern recordings of the meeting: each is
 * logged, and the user is told the backup is incomplete. Returns the problems recorded.
 */
suspend fun ArchiveBackup.recordAudioProblems(
    meetingId: Long,
    row: ArchiveOutboxRow?,
    generation: Long?,
    problems: List<AudioProblem>,
): List<AudioProblem> {
    if (problems.isEmpty()) return emptyList()
    val known = scope.existingClipIds(problems.map { it.recording.id }, meetingId)
    val recorded = problems.filter { known.contains(it.recording.id) }
    for (problem in recorded) {
        AppLogger.log(
            LogLevel.WARN,
            "arch",
            "backup clip skipped mid=${ArchiveBackup.digestKey(row, meetingId)} gen=${row?.generation ?: generation ?: 0L}" +
                " clip=${problem.recording.key} reason=${problem.kind.code}",
            false,
        )
    }
    return recorded
}

/** Backs the meeting up now (see MeetingBackupWorker); false when blocked or failed. */
suspend fun ArchiveBackup.runMeetingBackup(
    meetingId: Long,
    token: String?,
    enabled: Boolean,
    generation: Long?,
    force: Boolean,
    clipIds: HashSet<Long>?,
): Boolean = MeetingBackupWorker(this, meetingId, token, enabled, generation, force, null).execute(scope as CoroutineScope)

/** Uploads bytes under a key of the archive (a meeting's extra file); false when backup is off or blocked. */
suspend fun ArchiveBackup.uploadMeetingBytes(
    meetingId: Long,
    bytes: ByteArray,
    key: String,
    force: Boolean,
    listener: UploadListener,
): Boolean {
    val token = accountId.get() ?: return false
    return putMeetingBytes(bytes, key, force, listener, token)
}

/** uploadMeetingBytes with the token given (SignedRequestBlock's request). */
fun ArchiveBackup.putMeetingBytes(bytes: ByteArray, key: String, force: Boolean, listener: UploadListener, token: String): Boolean {
    if (!force && !canBackupNow()) return false
    val type = if (key.endsWith(".json")) "application/json" else "application/octet-stream"
    putObject(key, type, bytes.toRequestBody(type.toMediaType()), token, "archive_object_put")
    listener.onProgress(bytes.size.toLong(), bytes.size.toLong())
    return true
}

/** The signed-in account's archive token (accountId), as SignedInCall reads it. */
val ArchiveBackup.token: Provider<String?> get() = accountId

/** Runs a signed request of the meeting's archive copy (SignedInCall's block) off the main thread; its result. */
@Suppress("UNUSED_PARAMETER")
suspend fun ArchiveBackup.postMeeting(meetingId: Long, request: suspend () -> Any?): Any? =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { request() }

/**
 * SignedInCall's request: puts body under the archive key [key] with [token] (force sends it while
 * backup is off too) and tells [listener] what was sent; false when it is not sent.
 */
@Suppress("UNUSED_PARAMETER")
class SignedRequestBlock(
    private val token: String,
    private val backup: ArchiveBackup,
    private val body: ByteArray,
    private val key: String,
    private val force: Boolean,
    private val scope: CoroutineScope,
    private val listener: UploadListener,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = backup.putMeetingBytes(body, key, force, listener, token)
}

/** Applies a change to a local meeting and queues its archive copy to follow. */
suspend fun ArchiveBackup.applyMeetingUpdate(meetingId: Long, update: MeetingUpdate): Boolean {
    val owner = scope.currentAccount()
    val meeting = scope.meeting(meetingId) ?: return false
    scope.store.saveMeeting(owner, update.apply(meeting))
    return scope.store.queueArchive(owner, meetingId, "upload", true, meeting.archiveId)
}

/** The archived meeting a meeting file describes, or null when it is not valid. */
fun ArchiveBackup.parseArchivedMeeting(meeting: JSONObject, id: String): ArchivedMeetingData? =
    ArchiveTags.parseMeeting(meeting, id)

/** Deletes the archive copy of a meeting deleted here (its outbox tombstone at that generation). */
suspend fun ArchiveBackup.purgeArchivedMeeting(token: String, meetingId: Long, generation: Long): Boolean =
    DeleteMeetingWork(this, token, meetingId, generation).run()
