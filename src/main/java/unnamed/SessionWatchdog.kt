/*
 * Schedules background work for an AutoVoiceSession from three suspend entry points: a delayed
 * check that restarts the engine when it is not ready, a hand-off of trimming to the IO
 * dispatcher, and a loop whose only exit is the silence auto-stop. The loop reads and writes
 * shared session state: the state flow, pendingSegments, in-flight flags, retry timers and
 * requestedTranslations. Each pass updates elapsed time and audio level, then uses a tick counter
 * to space out heartbeat logging, metadata saving and cloud queue draining. It also extends open
 * timeline segments, restarts a stalled cloud engine, retries the preferred engine with backoff,
 * and launches translation and summary jobs while recording.
 */
package unnamed

import android.content.Context
import android.os.Debug
import android.os.SystemClock

import app.galdario.R

import java.io.File
import java.net.URI
import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class SessionWatchdog(private val session: AutoVoiceSession) {

    suspend fun runDelayed(delayMillis: Long) {
        delay(delayMillis)
        val value = session.state.value
        val state = value.status
        if (state === RecordingStatus.RECORDING || state === RecordingStatus.CONNECTING) {
            // With no engine set the slot is null, which also fails the READY check below, so a
            // session recording or connecting without an engine is restarted too.
            val slot = value.engine?.let { session.engineManager.statusOf(it) }
            if (slot !== EngineStatus.READY) {
                AppLogger.log(
                    LogLevel.I,
                    "mc",
                    "engine retry #${session.reconnectAttempts} (no fallback available)",
                    false
                )
                session.restartEngine(null, null, false)
            }
        }
    }

    suspend fun runOnWorkContext(value: Long) {
        // Hands TrimContinuation for this session and value to ContentRunner.withContext with the
        // IO dispatcher.
        ContentRunner.withContext(Dispatchers.IO, TrimContinuation(session, value, null))
    }

    suspend fun runLoop() {
        // Counts passes; each pass ends with a one-second delay, so the modulo checks below fire
        // roughly every N seconds plus the time spent working.
        var tick = 0L
        delay(1000L)
        while (true) {
            val currentTimeMillis = System.currentTimeMillis()
            // Elapsed time and input level are pushed into the state flow on every pass, before
            // any periodic work.
            session.state.update {
                it.copy(
                    elapsed = session.getRecordedTotal(),
                    audioLevel = session.inputLevel
                )
            }
            // This check runs before tick is incremented, so the heartbeat fires on passes 1, 16,
            // 31 and so on. The later checks see the incremented value and fire on passes 10, 20
            // or 25, 50.
            if (tick % 15L == 0L) {
                val runtime = Runtime.getRuntime()
                // Byte counts are divided by 1048576 (1 MiB) with integer division, so values are
                // truncated to whole megabytes.
                val usedMb: Long = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L
                val maxMb: Long = runtime.maxMemory() / 1048576L
                val nativeMb: Long = Debug.getNativeHeapAllocatedSize() / 1048576L
                val size: Int = session.pendingSegments.size
                // Whole seconds since session.elapsedTime, which is treated here as a wall-clock
                // millisecond timestamp.
                val elapsedSec: Long = (currentTimeMillis - session.elapsedTime) / 1000L
                val heartbeat = "heap " + usedMb +
                    "/" + maxMb +
                    " MB, native " + nativeMb +
                    " MB, segs " + size + ", elapsed " + elapsedSec + "s"
                AppLogger.log(LogLevel.I, "mem", heartbeat, false)
                val context: Context? = AppLogger.appContext
                if (context != null) {
                    try {
                        val traces = File(context.filesDir, "traces").also { it.mkdirs() }
                        val file = File(traces, "heartbeat.txt")
                        val line = "${AppLogger.timeFormat.format(Date())}  $heartbeat"
                        // keep only the most recent 300 lines before appending
                        val existing = if (file.exists()) file.readLines().takeLast(300) else emptyList<String>()
                        // writeText rewrites the whole file, so it holds at most 301 lines joined
                        // by newlines with no trailing newline.
                        file.writeText((existing + line).joinToString("\n"))
                    } catch (e: Throwable) {
                        // the heartbeat file is best-effort
                    }
                }
            }
            tick += 1L
            if (tick % 10L == 0L && session.speech != null) {
                session.persistSessionMetadata()
            }
            if (tick % 25L == 0L) {
                if (session.state.value.status == RecordingStatus.RECORDING &&
                    session.state.value.engine == MeetingTermList.CLOUD
                ) {
                    val client = session.eventListener
                    if (client != null) {
                        // The client and token are only checked for presence; neither is passed to
                        // the drain.
                        val token = session.httpClient.current() as String?
                        if (token != null) {
                            val cache = session.autoVoiceQueue
                            // only reuse a cached entry from the current generation
                            val entry = synchronized(cache.lock) {
                                val current = cache.snapshot()
                                if (current.queued == 0) null else current
                            }
                            if (entry != null) {
                                cache.drain()
                            }
                        }
                    }
                }
            }
            if (session.state.value.status == RecordingStatus.RECORDING) {
                val n0 = session.getRecordedTotal()
                // Each open segment is stretched to the current recorded total, and presenter
                // segments are flagged.
                for (segment in session.pendingSegments.values.asSequence().filter { !it.isFinal }) {
                    session.timeline.upsert(
                        segment.index, segment.speaker, segment.startMs, n0,
                        segment.role === SpeakerRole.PRESENTER, false
                    )
                }
            }
            if (session.state.value.status == RecordingStatus.RECORDING) {
                val c = session.state.value.engine
                if (c === MeetingTermList.CLOUD) {
                    val tracker = session.onsetTracker
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val stalled = synchronized(tracker) {
                        val startedAt = tracker.onsetAt
                        val lastProgressAt = tracker.pendingAt
                        // Fires for an unsettled cloud tracker that has heard at least 1500 ms,
                        // started 30 s or more ago and progressed within the last 5 s. For
                        // example, onset 100000, pending 128000 and now 131000 give 31000 and
                        // 3000, so it fires. The >= checks keep both differences non-negative, and
                        // setting settled inside the lock makes later passes skip it while settled
                        // stays true.
                        if (tracker.cloud && !tracker.settled && tracker.heardMs >= 1500L &&
                            startedAt != null && lastProgressAt != null &&
                            elapsedRealtime >= startedAt && elapsedRealtime >= lastProgressAt &&
                            elapsedRealtime - startedAt >= 30000L &&
                            elapsedRealtime - lastProgressAt <= 5000L
                        ) {
                            tracker.settled = true
                            true
                        } else {
                            false
                        }
                    }
                    if (stalled) {
                        AppLogger.log(
                            LogLevel.W, "mc",
                            "cloud transcript progress stalled; restarting engine",
                            false
                        )
                        session.engineManager.setStatus(MeetingTermList.CLOUD, EngineStatus.CONNECTING)
                        session.restartEngine(
                            session.context.getString(R.string.engine_reconnecting),
                            null,
                            false
                        )
                    }
                }
            }
            if (session.enrolling && session.state.value.status === RecordingStatus.RECORDING
                && currentTimeMillis >= session.nextRetryTime
            ) {
                val c = session.engineManager
                val e = (DefaultLanguage.engineType.value as MeetingTermList).let { session.resolveEngineType(it) }
                // If the preferred engine is already the current one, enrolling ends and no retry
                // is scheduled.
                if (e === session.state.value.engine) {
                    session.enrolling = false
                } else {
                    var host: String? = null
                    if (e === MeetingTermList.CLOUD &&
                        !"https://service.example/api".isBlank()
                    ) {
                        // A malformed URI leaves host null instead of throwing.
                        val uri = runCatching {
                            URI("https://service.example/api").host
                        }.getOrNull()
                        host = uri
                    } else {
                        c.setStatus(e, EngineStatus.CONNECTING)
                    }
                    // failureCount is incremented first, so attempts 1, 2 and 3 use indexes 1, 2
                    // and 3, and every later attempt stays at 3.
                    val attempt = ++session.failureCount
                    // wait longer after each attempt, capped at the fourth delay
                    session.nextRetryTime = AutoVoiceSession.RETRY_BACKOFF_MS[Math.min(attempt, 3)] + currentTimeMillis
                    // The restart job goes to ContentRunner.launch with the session scope and the
                    // IO dispatcher instead of being awaited here.
                    ContentRunner.launch(
                        session.scope,
                        Dispatchers.IO,
                        null,
                        EngineRestartJob(host, session, e, c, null),
                        2
                    )
                }
            }
            // Only one translation batch runs at a time; the flag is set below before launching
            // and is not cleared in this loop.
            if (!session.translationInFlight && session.state.value.status === RecordingStatus.RECORDING
                && session.httpClient.current() != null
                && (System.currentTimeMillis() >= session.nextTranslationAt && !session.state.value.noHoursLeft)
            ) {
                val recordingId = session.state.value.meetingId
                val sourceLanguage = AutoVoiceSession.translationTarget(session).base
                val config = session.languageConfig
                val pair = config.pair
                // Segments below the policy boundary or the session's base index are not
                // translated; a missing policy counts as boundary 0.
                val minIndex = Math.max(session.languagePolicy?.segmentBoundary ?: 0, session.baseIndex)
                val candidates = ArrayList<ChunkInfo>()
                for (segment in session.pendingSegments.values) {
                    if (!segment.isFinal || segment.role != SpeakerRole.PRESENTER) {
                        continue
                    }
                    val translation = segment.translation
                    // Skips segments that already have a real translation (non-blank and different
                    // from the text) and texts under 2 trimmed characters.
                    if (!(translation == null || translation.isBlank() || segment.text == segment.translation)
                        || segment.text.trim().length < 2
                    ) {
                        continue
                    }
                    val language = segment.language
                    if (language == null || segment.index < minIndex) {
                        continue
                    }
                    // With a pair, the target is the other side: for (en, de) a de segment targets
                    // en and a fr segment is skipped. Without a pair every language targets the
                    // source language, and the target is only used as a filter.
                    val target: String? = if (pair == null) {
                        sourceLanguage
                    } else if (language == pair.first) {
                        pair.second
                    } else if (language == pair.second) {
                        pair.first
                    } else {
                        null
                    }
                    if (target == null) {
                        continue
                    }
                    if (pair == null && segment.language == sourceLanguage) {
                        // same-language segments only qualify when another language was detected for the speaker
                        val existing = segment.translation
                        // At this point a non-blank translation can only equal the text; such
                        // segments, and texts under 12 trimmed characters, are skipped.
                        if (existing != null && !existing.isBlank() || segment.text.trim().length < 12) {
                            continue
                        }
                        val detected = segment.speaker?.let { session.speakerDirectory.languageOf(it) }
                        if (detected == null || detected == sourceLanguage) {
                            continue
                        }
                    }
                    // requestedTranslations keeps a segment index from being queued twice across
                    // passes.
                    if (!session.requestedTranslations.contains(segment.index)) {
                        candidates.add(segment)
                    }
                }
                // At most 12 segments go per batch, in the map's iteration order; the rest wait
                // for a later pass.
                val batch = candidates.take(12)
                if (batch.isNotEmpty()) {
                    session.translationInFlight = true
                    for (segment in batch) {
                        // Indexes are recorded before the job starts, so this loop will not resend
                        // them even if the job fails.
                        session.requestedTranslations.add(segment.index)
                    }
                    ContentRunner.launch(
                        session.scope,
                        null,
                        null,
                        PreviewReplaceJob(batch, session, pair, sourceLanguage, recordingId)::invoke,
                        3
                    )
                }
            }
            if (!session.summaryInFlight && session.state.value.status === RecordingStatus.RECORDING
                && !session.state.value.noHoursLeft
            ) {
                val recordingId = session.state.value.meetingId
                if (recordingId >= 0L) {
                    val filtered = session.pendingSegments.values.filter { it.isFinal }
                    // Final segments become lines of the form speaker: text, with ? for a missing
                    // speaker.
                    val transcript = filtered.joinToString("\n") { "${it.speaker ?: "?"}: ${it.text}" }
                    // The first summary needs 400 characters, and later ones need 3000 more than
                    // the last summarized length. For example, after summarizing at 450 the next
                    // summary needs 3450.
                    val shouldSummarize =
                        if (session.summarizedLength == 0) transcript.length >= 400
                        else transcript.length - session.summarizedLength >= 3000
                    if (shouldSummarize) {
                        session.summaryInFlight = true
                        // The length is stored before launch, so the threshold advances even if
                        // the job fails.
                        session.summarizedLength = transcript.length
                        ContentRunner.launch(
                            session.scope,
                            null,
                            null,
                            SummaryJob(session, recordingId, transcript, null),
                            3
                        )
                    }
                }
            }
            val n = (AppSettings.autoStopMinutes.value as Number).toInt()
            // A setting of 0 or less disables auto-stop. n * 60000L is computed as a Long; for
            // example, 5 minutes is 300000 ms without loud input.
            if (n > 0 && currentTimeMillis - session.lastLoudAtMs > n * 60000L) {
                AppLogger.log(LogLevel.I, "mc", "auto-stop after ${n}min of silence", false)
                session.state.update {
                    it.copy(message = session.context.getString(R.string.stopped_after_silence, n))
                }
                session.stop()
                // Returning ends the loop, so no further tick or delay runs after stop.
                return
            }
            delay(1000L)
        }
    }
}
