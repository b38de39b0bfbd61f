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

internal suspend fun CoroutineScope.archiveStopCoroutine(
    meetingIdArg: Long,
    recorder: AudioPipeline?,
    session: AutoVoiceSession,
    resumedLeg: Boolean,
    snapshot: ResumeSnapshot?,
    startTime: Long,
) {
    val meetingId = meetingIdArg
    // This value becomes the delayPolicy of the reset UI state, and a successful discard replaces
    // it.
    var archiveDir: DelayPolicy = run {
        if (meetingId > 0) FixedDelay(meetingId) else NoDelay
    }
    var archiveFinalized = false
    var discardChecked = false

    try {
        try {
            recorder?.stop()
            // Waits until any in-flight state update has released the lock.
            session.stateMutex.withLock { }
            session.captureClock.stop()
            // The early return still runs the finally block, which skips finalization and the
            // recoverable marking for meetingId <= 0.
            if (meetingId <= 0) {
                AppLogger.info("mc", "stop during pre-initialization; no meeting owned")
                return
            }

            session.engineJob?.cancel()
            session.engineJob = null

            session.audioSource?.stop()
            session.audioSource = null

            val finalDurationMs = System.currentTimeMillis() - session.sessionStartTime

            val existingEngineManager = session.engineManager
            existingEngineManager?.stopInput()
            // A StreamingEngine without a connection is finished without waiting for a final
            // result.
            if (existingEngineManager != null &&
                !(existingEngineManager is StreamingEngine && existingEngineManager.connection == null)
            ) {
                // Gives the engine at most 4 s to deliver its final result.
                val finalResult = CompletableDeferred<Unit>()
                session.finalResultSignal = finalResult
                existingEngineManager.finish()
                // On timeout this yields null and the stop continues without the final result.
                withTimeoutOrNull(4000L) { finalResult.await() }
                session.finalResultSignal = null
            } else {
                existingEngineManager?.finish()
            }

            session.engineManager?.destroy()
            session.engineManager = null
            session.resultsJob?.cancel()
            session.resultsJob = null
            session.watchdogJob?.cancel()
            session.watchdogJob = null
            session.resetPendingFlags()

            session.stateMutex.withLock {
                val sessionSnapshot = if (!session.isSnapshotDisabled()) {
                    session.buildSnapshot(session.currentSegments())
                } else {
                    null
                }
                session.saveSnapshot(sessionSnapshot)
            }

            val logContext = AppLogger.appContext
            if (logContext != null) {
                try {
                    File(logContext.filesDir, "traces/heartbeat.txt").delete()
                } catch (ignored: Throwable) {
                }
            }

            val captureResult = session.finishAudioCapture()
            val meeting = session.repository.findMeeting(meetingId)
            // With manualKeep set, or no stored meeting, a transcript is assumed, which argues
            // against discarding.
            val hasTranscript = if (!session.manualKeep && meeting != null) {
                if (resumedLeg) {
                    meeting.transcript.isNotBlank()
                } else {
                    // Here only a transcript that differs from the snapshot counts; a null
                    // snapshot counts as a change.
                    snapshot == null || meeting.transcript != snapshot.meeting.transcript
                }
            } else {
                true
            }

            val texts = session.segments.values
                .filter { it.index >= session.firstSegmentIndex }
                .flatMap { listOf(it.text, it.translation) }
            val shouldDiscard = if (!session.discardDisabled) {
                shouldDiscardEmptyRecording(
                    startTime,
                    texts,
                    hasTranscript,
                    session.audibleMs.get(),
                    session.speechDetected
                )
            } else {
                false
            }

            val discardCheck = withContext(Dispatchers.IO) { session.checkDiscard(shouldDiscard) }
            // This is set only after checkDiscard returns. If the stop fails or is cancelled
            // before this point, the finally block marks the meeting recoverable instead.
            discardChecked = true
            // A discard proceeds only with a confirmed override, or when there is no audio and
            // preserveAudio is off.
            val discardAllowed = discardCheck.override?.confirmed == true ||
                !(discardCheck.hasAudio || session.preserveAudio)

            var discarded = false
            if (shouldDiscard && discardAllowed) {
                val removedFiles = runCatching {
                    // A resumed leg deletes the whole meeting; otherwise the leg is rolled back to
                    // the snapshot. A missing snapshot throws inside runCatching, so the recording
                    // is kept.
                    if (resumedLeg) {
                        session.repository.deleteMeeting(meetingId)
                    } else {
                        snapshot?.let { session.repository.rollbackLeg(it) }
                            ?: throw IllegalStateException("missing resume snapshot")
                    }
                }
                removedFiles.exceptionOrNull()?.let {
                    AppLogger.error("mc", "could not discard empty recording; preserving it", it)
                }
                val paths = removedFiles.getOrNull()
                if (paths != null) {
                    // Duplicate paths are deleted once, and a failed file delete does not stop the
                    // rest.
                    for (path in paths.distinct()) {
                        runCatching { File(path).delete() }
                    }
                    archiveFinalized = true
                    archiveDir = DiscardedRecording(if (resumedLeg) null else meetingId)
                    val label = if (resumedLeg) "meeting" else "resumed leg"
                    AppLogger.info(
                        "mc",
                        "discarded empty $label $meetingId (${startTime}ms, audible=${session.audibleMs.get()}ms)"
                    )
                    discarded = true
                }
            }

            if (!discarded) {
                session.flushTranscript(meetingId)
                session.repository.completeMeeting(
                    meetingId,
                    session.detectedLanguages.joinToString(","),
                    session.uiState.value.engineConfig.modelId
                )
                archiveFinalized = session.repository.finalizeArchive(meetingId)

                val speakers = session.segments.values.mapNotNull { it.speaker }.distinct()
                val finalCount = session.segments.values.count { it.isFinal }
                AppLogger.info(
                    "mc",
                    "session end: meeting $meetingId, ${session.segments.size} segments ($finalCount final), " +
                        "languages=${session.detectedLanguages.sorted()}, speakers=$speakers"
                )
                if (archiveFinalized) {
                    // Sealing and reading the owned clip share archiveLock with the ownership
                    // reset below. The clip is attached only while this meeting still owns it.
                    val event = synchronized(session.archiveLock) {
                        session.sealSegments()
                        val clip = session.ownedClip
                        ArchiveReadyEvent(
                            meetingId,
                            ClipRegistry.snapshot(meetingId),
                            if (session.ownedMeetingId != meetingId) null else clip
                        )
                    }
                    session.archiveListener?.onArchiveReady(event)
                } else if (captureResult is RecoverableCapture) {
                    AppLogger.warn("mc", "archive waits for recoverable audio clip")
                }
            }
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so the caller still sees it; other failures are only
            // logged, and the finally block runs either way.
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
            // Sealing errors are logged so the remaining cleanup still runs.
            if (session.activeRecording != null || session.audioWriter != null) {
                withContext(Dispatchers.IO) { session.closeAudioFile() }
            }
        } catch (sealError: Throwable) {
            AppLogger.error("mc", "could not seal audio during stop cleanup", sealError)
        }

        // This retries finalization when the main path threw before finalizing or finalizeArchive
        // returned false. A successful discard already set archiveFinalized, so it is skipped
        // then.
        if (!archiveFinalized && meetingId > 0) {
            try {
                archiveFinalized = session.repository.finalizeArchive(meetingId)
            } catch (finalizeError: Throwable) {
                AppLogger.error("mc", "could not publish archive finalization", finalizeError)
            }
        }

        session.finalResultSignal = null
        // This repeats the teardown so it also happens when the main path threw before reaching
        // it. Destroy errors are swallowed.
        runCatching { session.engineManager?.destroy() }
        session.engineManager = null
        session.resultsJob?.cancel()
        session.resultsJob = null
        session.watchdogJob?.cancel()
        session.watchdogJob = null
        synchronized(session.archiveLock) {
            // Ownership is cleared only if it still belongs to this meeting, so a newer meeting's
            // clip is left alone.
            if (session.ownedMeetingId == meetingId) {
                ClipRegistry.reset()
                session.ownedMeetingId = -1L
                session.ownedClip = null
            }
        }

        // The stop ended before the discard decision; keep the meeting recoverable.
        if (meetingId > 0 && !discardChecked) {
            withContext(Dispatchers.IO) { session.markMeetingRecoverable() }
        }

        session.context.stopService(Intent(session.context, RecordingService::class.java))
        session.activeRecording = null
        session.pendingStart = null
        session.manualKeep = false
        session.speechDetected = false
        session.stopping = false
        session.uiState.value = SessionUiState(delayPolicy = archiveDir)
    }
}
