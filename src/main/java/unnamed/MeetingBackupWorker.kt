/*
 * Backs up one meeting, keyed by its start time, to a remote archive and returns true only when it
 * finishes with no recorded audio problems. Readiness is checked once without the lock and again
 * inside the shared archive mutex, since settings or the token may change while waiting. Under the
 * lock it merges the remote manifest into the repository and records audio problems. It then
 * uploads a manifest and each audio file missing remotely, and re-uploads the manifest if a file
 * failure was recorded. Blocked attempts are logged and return false, and any error thrown under
 * the lock is logged as a failure.
 */
package unnamed

import app.galdario.R
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Checked with isBlank both before and inside the lock; a blank value blocks with ENDPOINT or
 * fails the gate.
 */
private const val API_BASE_URL = "https://backup.example/api"

/**
 * The worker is itself a suspend function of a CoroutineScope. If knownFiles is non-null, it
 * replaces the remote key listing. expectedGen may be null and then falls back as described below.
 */
class MeetingBackupWorker(
    private val backupManager: ArchiveBackup,
    private val startTime: Long,
    private val meetingKey: String?,
    private val backupEnabled: Boolean,
    private val expectedGen: Long?,
    private val forceArchive: Boolean,
    private val knownFiles: Set<String>?
) : suspend (CoroutineScope) -> Any? {
    /**
     * Takes one extra trailing argument, ignores it and forwards the rest.
     */
    constructor(
        backupManager: ArchiveBackup, startTime: Long, meetingKey: String?, backupEnabled: Boolean,
        expectedGen: Long?, forceArchive: Boolean, knownFiles: Set<String>?, unused: Any?,
    ) : this(backupManager, startTime, meetingKey, backupEnabled, expectedGen, forceArchive, knownFiles)

    override suspend fun invoke(scope: CoroutineScope): Any? = execute(scope)

    suspend fun execute(scope: CoroutineScope): Boolean {
        val initialState = backupManager.repository.archiveState(startTime)
        val endpointMissing = API_BASE_URL.isBlank()
        val hasToken = meetingKey != null
        val settingsLoaded = backupManager.backupSettingsLoaded.get()
        // The first failing condition wins, so a null key with backup disabled reports TOKEN, not
        // BACKUP_DISABLED.
        val initialDecision = ArchiveAttemptDecision(
            when {
                endpointMissing -> BackupStatus.ENDPOINT
                !hasToken -> BackupStatus.TOKEN
                !backupEnabled -> BackupStatus.BACKUP_DISABLED
                !settingsLoaded -> BackupStatus.SETTINGS_PENDING
                else -> BackupStatus.READY
            }
        )
        if (!initialDecision.isReady) {
            backupManager.logBlocked(startTime, initialState, expectedGen, initialDecision)
            return false
        }
        // Cannot fail here, because a null key already returned TOKEN above.
        val token = requireNotNull(meetingKey)

        // withLock is inline, so each return false below leaves execute directly, and the mutex is
        // still released.
        return backupManager.archiveMutex.withLock {
            val state = backupManager.repository.archiveState(startTime)
            // The key must equal the current archive token; a key that has since been replaced
            // blocks the attempt.
            val tokenMatches = token == backupManager.archiveToken.get()
            val gateDecision = archiveGateDecision(
                !API_BASE_URL.isBlank(),
                archiveFeatureEnabled,
                backupManager.backupSettingsLoaded.get(),
                tokenMatches
            )
            if (!gateDecision.isReady) {
                backupManager.logBlocked(startTime, state, expectedGen, gateDecision)
                return false
            }
            val generationDecision = generationGateDecision(state, expectedGen, forceArchive)
            if (!generationDecision.isReady) {
                backupManager.logBlocked(startTime, state, expectedGen, generationDecision)
                return false
            }
            // Generation of an upload that is already in progress, if any
            val uploadGen = if (state != null && state.phase == "upload") state.generation else null

            try {
                val meeting = backupManager.repository.meeting(startTime)
                if (meeting == null) {
                    backupManager.logBlocked(
                        startTime, state, expectedGen, ArchiveAttemptDecision(BackupStatus.OUTBOX_MISSING)
                    )
                    return false
                }
                // The archive id from stored state takes precedence over the meeting's own.
                val archiveId = state?.archiveId ?: meeting.archiveId
                // While an upload is in progress, an archive id that differs from the meeting's
                // stops the backup before anything remote is touched.
                if (state != null && state.phase == "upload" && archiveId != meeting.archiveId) {
                    AppLog.warn(
                        "arch",
                        "backup blocked mid=" + backupManager.describeMeeting(state, startTime) +
                            " gen=" + state.generation +
                            " gate=archive_identity http=none",
                        null
                    )
                    backupManager.showError(backupManager.context.getString(R.string.err_unexpected))
                    return false
                }

                // Remote entries are applied before the manifest is built from the repository
                // below.
                val remoteManifest = backupManager.fetchManifest(archiveId, token)
                if (remoteManifest != null) {
                    backupManager.repository.applyRemoteEntries(
                        startTime, ArchiveManifest.entries(remoteManifest), false
                    )
                }

                // For example, an upload at generation 5 gives 5; with no upload and expectedGen 3
                // it gives 3; with neither it gives 0.
                val generation = uploadGen ?: expectedGen ?: 0L
                val problems = backupManager.recordAudioProblems(
                    startTime,
                    state,
                    generation,
                    AudioFileCheck.findProblems(
                        startTime,
                        backupManager.repository.audioRecordings(startTime),
                        File(backupManager.context.filesDir, "audio"),
                        archiveId
                    )
                )
                var incomplete = problems.isNotEmpty()
                backupManager.uploadManifest(
                    archiveId, generation, ArchiveManifest.build(backupManager.repository, startTime, meeting), token
                )

                // A remote file whose key is already present is skipped, so rerunning the worker
                // does not upload it again.
                val existingKeys = knownFiles ?: backupManager.listRemoteKeys(token).toSet()
                var manifestStale = false
                for (recording in backupManager.repository.audioRecordings(startTime)) {
                    // The key uses the name from originalPath when set, but the bytes come from
                    // path: originalPath "/x/a.m4a" and path "/y/b.m4a" give key
                    // meetings/<id>/audio/a.m4a holding b.m4a.
                    val name = File(recording.originalPath ?: recording.path).name
                    val key = "meetings/$archiveId/audio/$name"
                    if (existingKeys.contains(key)) continue
                    val file = File(recording.path)
                    try {
                        backupManager.uploadObject(key, file.asRequestBody("audio/mp4".toMediaType()), token)
                    } catch (e: Throwable) {
                        // Look up to 8 causes deep for a file access failure
                        var cause: Throwable? = e
                        var kind: AudioProblemKind? = null
                        // The cause chain is walked up to eight levels. The first
                        // FileNotFoundException gives MISSING_FILE if the file is gone, or
                        // UNREADABLE_FILE otherwise, and a SecurityException gives
                        // UNREADABLE_FILE.
                        for (depth in 0 until 8) {
                            if (cause is FileNotFoundException) {
                                kind = if (!file.exists()) AudioProblemKind.MISSING_FILE else AudioProblemKind.UNREADABLE_FILE
                                break
                            }
                            if (cause is SecurityException) {
                                kind = AudioProblemKind.UNREADABLE_FILE
                                break
                            }
                            cause = cause?.cause
                        }
                        // An unclassified error, or one that recordAudioProblems returns nothing
                        // for, is rethrown to the outer catch, which logs it and returns false.
                        if (kind == null) throw e
                        val recorded = backupManager.recordAudioProblems(
                            startTime, state, generation, listOf(AudioProblem(recording, kind))
                        )
                        if (recorded.isEmpty()) throw e
                        incomplete = true
                        manifestStale = true
                    }
                }

                // A second manifest upload happens only after an audio problem was recorded during
                // the upload loop.
                if (manifestStale) {
                    backupManager.uploadManifest(
                        archiveId, generation, ArchiveManifest.build(backupManager.repository, startTime, meeting), token
                    )
                }

                AppLog.info(
                    "arch",
                    "backup uploaded mid=" + backupManager.describeMeeting(state, startTime) +
                        " gen=" + (uploadGen ?: expectedGen ?: 0L) +
                        " gate=archive_meeting_put http=200"
                )

                // The upload phase is completed only if it is still at the same generation, so a
                // newer generation started meanwhile stays open.
                if (uploadGen != null) {
                    val current = backupManager.repository.archiveState(startTime)
                    if (current != null && current.phase == "upload" && current.generation == uploadGen) {
                        backupManager.repository.completePhase(startTime, "upload", uploadGen)
                    }
                }

                // An incomplete backup shows an error naming the meeting title; only a complete
                // one calls the success hook.
                if (incomplete) {
                    backupManager.showError(
                        backupManager.context.getString(R.string.backup_audio_incomplete, meeting.title)
                    )
                } else {
                    backupManager.onBackupSucceeded()
                }
                !incomplete
            } catch (e: Throwable) {
                // Logged with uploadGen or expectedGen, which can be null, not with the 0 fallback
                // used for uploads.
                backupManager.logFailure(startTime, state, uploadGen ?: expectedGen, e, "archive_meeting_put")
                false
            }
        }
    }
}
