package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Pauses the running session. It stops capture, gives the event listener up to four
 * seconds to drain, releases the session's jobs, seals the audio written so far and
 * persists a snapshot under the state lock.
 *
 * If that path fails before it completes, the open audio is sealed during cleanup
 * instead. Cleanup always runs and moves a PAUSING state to PAUSED.
 */
internal suspend fun RecordingPauseJob(r: AutoVoiceSession) {
    // Captured before any teardown, so time spent stopping and sealing is not counted as recorded
    // time.
    val elapsed: Long = System.currentTimeMillis() - r.elapsedBase
    var paused = false
    var user: SealResult? = null
    try {
        r.focusGuard.release()
        r.candidateLanguages?.cancel()
        r.candidateLanguages = null
        val candidates = r.recorder
        candidates?.stop()
        r.recorder = null
        val user0 = r.eventListener
        // A cloud session with no socket is stopped without waiting for it to drain.
        if (user0 != null && !(user0 is CloudSpeechSession && user0.socket == null)) {
            val session = CompletableDeferred<Unit>()
            // The listener completes this deferred once drained; it is cleared whether it
            // completed or timed out.
            r.settings = session
            user0.stop()
            // Wait at most four seconds for the listener to signal that it has drained.
            withTimeoutOrNull(4000L) { session.await() }
            r.settings = null
        } else {
            user0?.stop()
        }
        r.eventListener?.destroy()
        r.eventListener = null
        r.engineJob?.cancel()
        r.engineJob = null
        r.watchJob?.cancel()
        r.watchJob = null

        r.pruneSegments()

        val clock = AppLogger.appContext
        if (clock != null) {
            runCatching { File(clock.filesDir, "traces/heartbeat.txt").delete() }
        }

        user = r.sealPendingClip()
        r.flushPendingTracks(r.state.value.meetingId)
        r.engineSwitchLock.withLock { r.persistSessionMetadata() }
        r.baseMs = r.getRecordedTotal()
        // Set only after baseMs has been advanced, so the finally block never adds the elapsed
        // time a second time.
        paused = true
    } catch (it: CancellationException) {
        // Cancellation is rethrown rather than logged, but the finally block still seals and
        // cleans up.
        throw it
    } catch (it: Throwable) {
        AppLogger.error("mc", "pause path failed: " + it.message, it)
    } finally {
        if (!paused) {
            if (r.listener != null || r.currentClip != null) {
                try {
                    user = withContext(CleanupContext) { r.sealPendingClip() }
                } catch (it: Throwable) {
                    AppLogger.error("mc", "could not seal audio during pause cleanup", it)
                }
            }
            // user stays null if sealing failed or nothing was open.
            r.baseMs = r.getRecordedTotal()
        }
        r.settings = null
        try {
            // Errors are swallowed so the remaining cleanup and state change still run.
            r.eventListener?.destroy()
        } catch (it: Throwable) {
        }
        r.eventListener = null
        r.engineJob?.cancel()
        r.engineJob = null
        withContext(CleanupContext) { r.api.trimClips(r.state.value.meetingId) }
        // Only a PAUSING state moves to PAUSED; any other status is left unchanged.
        if (r.state.value.status == RecordingStatus.PAUSING) {
            r.state.update { it.copy(status = RecordingStatus.PAUSED) }
            r.notifyStateChanged()
        }
    }
}
