/*
 * Stops a recording session, then either discards the recording as empty or completes and archives
 * it, and finally resets the session for the next recording. The suspend function tears down the
 * recorder, speech engine and background jobs, and persists metadata under engineSwitchLock. It
 * judges emptiness from stored transcript lines, pending segment texts and voiced time, then
 * either deletes the leg's clips or completes the recording and emits an ArchiveReadyEvent. Its
 * finally block runs after success, failure, early return or cancellation: it seals audio, retries
 * archive finalization, clears engine ownership under engineLock, stops RecordingService and
 * publishes a fresh SessionUiState.
 */
package unnamed

import android.content.Intent
import app.galdario.session.RecordingService
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A meetingIdArg of zero or less means no meeting is owned yet. When a discard is chosen,
 * resumedLeg and snapshot decide whether the whole meeting is deleted or only the clips added
 * since the snapshot.
 */
internal suspend fun CoroutineScope.archiveStopCoroutine(
    meetingIdArg: Long,
    recorder: MicRecorder?,
    session: AutoVoiceSession,
    resumedLeg: Boolean,
    snapshot: ResumeSnapshot?,
    startTime: Long,
) {
    val meetingId = meetingIdArg
    // Starts as FixedDelay for a real meeting and NoDelay otherwise. It is replaced only after a
    // successful discard, and the finally block publishes it as the new UI state's delayPolicy.
    var archiveDir: DelayPolicy = run {
        if (meetingId > 0) FixedDelay(meetingId) else NoDelay
    }
    // Set by a successful discard or finalizeArchive, so the finally block does not finalize
    // again.
    var archiveFinalized = false
    // Becomes true once the second meeting lookup returns. If the stop fails or is cancelled
    // before then, the finally block flushes pending tracks to keep the meeting.
    var discardChecked = false

    try {
        try {
            recorder?.stop()
            // Waits until any in-flight state update has released the lock.
            session.engineSwitchLock.withLock { }
            session.hoursCounter.reset()
            if (meetingId <= 0) {
                AppLogger.info("mc", "stop during pre-initialization; no meeting owned")
                // Returning here still runs the finally block. Because meetingId is at most zero,
                // that block skips finalization and the flush but still stops the service and
                // resets state.
                return
            }

            session.watchJob?.cancel()
            session.watchJob = null

            session.recorder?.stop()
            session.recorder = null

            // Used only in the discard log message.
            val finalDurationMs = System.currentTimeMillis() - session.elapsedTime

            val existingEngineManager = session.eventListener
            existingEngineManager?.stop()
            // No engine, or a CloudSpeechSession without a socket, gets finish() with no wait.
            // Otherwise the deferred is exposed through session.settings, and the wait ends when
            // something completes it or after the timeout. settings is cleared either way.
            if (existingEngineManager != null &&
                !(existingEngineManager is CloudSpeechSession && existingEngineManager.socket == null)
            ) {
                // Gives the engine at most 4 s to deliver its final result.
                val finalResult = CompletableDeferred<Unit>()
                session.settings = finalResult
                existingEngineManager.finish()
                withTimeoutOrNull(4000L) { finalResult.await() }
                session.settings = null
            } else {
                existingEngineManager?.finish()
            }

            session.eventListener?.destroy()
            session.eventListener = null
            session.engineJob?.cancel()
            session.engineJob = null
            session.watchdogJob?.cancel()
            session.watchdogJob = null
            session.resetPendingFlags()

            // Holds the same lock as the wait above, so persisting does not interleave with a
            // state update.
            session.engineSwitchLock.withLock {
                session.persistSessionMetadata()
            }

            val logContext = AppLogger.appContext
            if (logContext != null) {
                try {
                    File(logContext.filesDir, "traces/heartbeat.txt").delete()
                } catch (ignored: Throwable) {
                }
            }

            // Sealed before the discard decision. The result later goes into the
            // ArchiveReadyEvent, or triggers the deferred-clip warning.
            val captureResult = session.sealPendingClip()
            val meeting = session.api.findMeeting(meetingId)
            // A manual keep or a missing meeting counts as having a transcript, which blocks
            // discarding. Otherwise the snapshot count is compared: with segmentCount 12, 12
            // stored lines give false and 13 give true.
            val hasTranscript = if (!session.manualKeep && meeting != null) {
                if (resumedLeg) {
                    session.api.fetchTranscriptLines(meetingId).isNotEmpty()
                } else {
                    snapshot == null || session.api.fetchTranscriptLines(meetingId).size != snapshot.segmentCount
                }
            } else {
                true
            }

            // Only segments at or above baseIndex count, and both their text and translation are
            // checked.
            val texts = session.pendingSegments.values
                .filter { it.index >= session.baseIndex }
                .flatMap { listOf(it.text, it.translation) }
            val shouldDiscard = if (!session.discardDisabled) {
                shouldDiscardEmptyRecording(
                    startTime,
                    texts,
                    hasTranscript,
                    session.voicedMs.get(),
                    session.voiceActive
                )
            } else {
                false
            }

            val discardCheck = withContext(Dispatchers.IO) { session.api.findMeeting(meetingId) }
            discardChecked = true
            // The meeting is reloaded on the IO dispatcher. Stored audio or preserveAudio forbids
            // the discard, while a meeting that is no longer found does not.
            val discardAllowed = !(discardCheck?.hasAudio == true || session.preserveAudio)

            var discarded = false
            if (shouldDiscard && discardAllowed) {
                // Any failure here, including the missing-snapshot exception, leaves paths null.
                // The meeting is then kept and completed as usual. For example, with clipCount 3
                // and clips indexed 0 to 4, only the paths of clips 3 and 4 are removed.
                val removedFiles = runCatching {
                    if (resumedLeg) {
                        session.api.listMarkers(meetingId).map { clip -> clip.path }.also { session.api.deleteSession(meetingId) }
                    } else {
                        snapshot?.let { leg -> session.api.listMarkers(meetingId).filter { clip -> clip.index >= leg.clipCount }.map { clip -> clip.path }.also { session.api.restoreSnapshot(leg) } }
                            ?: throw IllegalStateException("missing resume snapshot")
                    }
                }
                removedFiles.exceptionOrNull()?.let {
                    AppLogger.error("mc", "could not discard empty recording; preserving it", it)
                }
                val paths = removedFiles.getOrNull()
                if (paths != null) {
                    // Duplicate paths are deleted once, and a failed delete is ignored.
                    for (path in paths.distinct()) {
                        runCatching { File(path).delete() }
                    }
                    // Marks the discarded meeting as done so the finally block does not finalize
                    // it.
                    archiveFinalized = true
                    archiveDir = DiscardedRecording(if (resumedLeg) null else meetingId)
                    val label = if (resumedLeg) "meeting" else "resumed leg"
                    AppLogger.info(
                        "mc",
                        "discarded empty $label $meetingId (${finalDurationMs}ms, audible=${session.voicedMs.get()}ms)"
                    )
                    discarded = true
                }
            }

            if (!discarded) {
                // Pending tracks are flushed before the recording is marked complete.
                session.flushPendingTracks(meetingId)
                session.api.completeRecording(
                    meetingId,
                    session.getRecordedTotal(),
                    session.knownSpeakers.joinToString(","),
                    session.uiState.value.engine
                )
                archiveFinalized = session.finalizeArchive(meetingId)

                val speakers = session.pendingSegments.values.mapNotNull { it.speaker }.distinct()
                val finalCount = session.pendingSegments.values.count { it.isFinal }
                AppLogger.info(
                    "mc",
                    "session end: meeting $meetingId, ${session.pendingSegments.size} segments ($finalCount final), " +
                        "languages=${session.languageFirstSeen.keys.sorted()}, speakers=$speakers"
                )
                if (archiveFinalized) {
                    // Pruning and reading the clip share one engineLock block. The clip is
                    // attached only while the engine still belongs to this meeting, and the
                    // listener is called outside the lock.
                    val event = synchronized(session.engineLock) {
                        session.pruneSegments()
                        val clip = session.currentClip
                        ArchiveReadyEvent(
                            meetingId,
                            captureResult,
                            if (session.engineMeetingId != meetingId) null else clip
                        )
                    }
                    session.archiveListener?.onArchiveReady(event)
                } else if (captureResult is DeferredClip) {
                    AppLogger.warn("mc", "archive waits for recoverable audio clip")
                }
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so cancellation propagates; any other error is logged, and cleanup still
            // runs.
            throw cancellation
        } catch (throwable: Throwable) {
            AppLogger.error(
                "mc",
                "stop path failed; ending session anyway: ${throwable.message}",
                throwable
            )
        }
    } finally {
        try {
            // Seals again because audio may remain, for example when the try block failed before
            // its own seal.
            if (session.listener != null || session.currentClip != null) {
                withContext(Dispatchers.IO) { session.sealPendingClip() }
            }
        } catch (sealError: Throwable) {
            AppLogger.error("mc", "could not seal audio during stop cleanup", sealError)
        }

        // Retries finalization for a completed recording, or one whose stop path failed.
        if (!archiveFinalized && meetingId > 0) {
            try {
                archiveFinalized = session.finalizeArchive(meetingId)
            } catch (finalizeError: Throwable) {
                AppLogger.error("mc", "could not publish archive finalization", finalizeError)
            }
        }

        // Repeats the teardown from the try block, which may have thrown before reaching it.
        session.settings = null
        runCatching { session.eventListener?.destroy() }
        session.eventListener = null
        session.engineJob?.cancel()
        session.engineJob = null
        session.watchdogJob?.cancel()
        session.watchdogJob = null
        synchronized(session.engineLock) {
            // Clears clip state only if the engine still belongs to this meeting, leaving another
            // meeting's engine untouched.
            if (session.engineMeetingId == meetingId) {
                session.clipWriter = null
                session.engineMeetingId = -1L
                session.currentClip = null
            }
        }

        // The stop ended before the discard decision; keep the meeting recoverable.
        if (meetingId > 0 && !discardChecked) {
            withContext(Dispatchers.IO) { session.flushPendingTracks(meetingId) }
        }

        // Stops the foreground recording service and clears the per-recording flags before the
        // fresh UI state is published.
        session.context.stopService(Intent(session.context, RecordingService::class.java))
        session.listener = null
        session.pendingSessionId = null
        session.manualKeep = false
        session.voiceActive = false
        session.isStopping = false
        session.uiState.value = SessionUiState(delayPolicy = archiveDir)
    }
}

/** Clears the live translation's and summary's in-flight marks, so the next recording may request them again. */
private fun AutoVoiceSession.resetPendingFlags() {
    translationInFlight = false
    summaryInFlight = false
}

/** An empty recording: nothing transcribed or stored, no speech heard and under a second of voiced audio. */
private fun shouldDiscardEmptyRecording(
    durationMs: Long,
    texts: List<String?>,
    hasTranscript: Boolean,
    audibleMs: Long,
    speechDetected: Boolean,
): Boolean = !hasTranscript && !speechDetected && audibleMs < 1_000L && texts.all { it.isNullOrBlank() }

/** Queues the meeting's archive copy for upload (ready); false when the meeting is gone or has no archive id. */
private suspend fun AutoVoiceSession.finalizeArchive(meetingId: Long): Boolean {
    // The caller stores the returned enabled flag as archiveFinalized, which decides whether the
    // finally block tries again.
    val meeting = api.findMeeting(meetingId) ?: return false
    return api.reconcile(api.currentAccount(), meetingId, true, false, meeting.archiveId).enabled
}
