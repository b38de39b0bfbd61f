package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Whose trace is archived: the account token the recording runs under (AutoVoiceSession.media). */
class MediaIdentity(@JvmField val accountToken: String)

/** The running recording's trace as refreshSessionClip takes it: its meeting, trace snapshot and account. */
class RecordingSession(@JvmField val meetingId: Long, @JvmField val snapshot: Snapshot, @JvmField val media: MediaIdentity)

/** The app's 90 s trace archive loop (refreshSessionClip), started with the app. */
class SessionClipLoop(private val app: GaldaRioApp) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshSessionClip(app)
    }
}

/**
 * Sends session's trace to the meeting's archive (archive_diag_put, as Diagnostics' Upload does);
 * once it is sent, the snapshot counts as archived, so an unchanged trace is not sent again.
 */
class SessionTraceUpload(private val app: GaldaRioApp, private val session: RecordingSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val snapshot = session.snapshot
        val uploader = DiagnosticsBackupUploader(
            snapshot.events, snapshot.metrics, app.archiveBackup(), session.meetingId, session.media.accountToken,
            AppSettings.backupEnabled.getValue(),
        )
        if (withContext(Dispatchers.IO) { uploader.run() }) Snapshot.archived = snapshot
    }
}
