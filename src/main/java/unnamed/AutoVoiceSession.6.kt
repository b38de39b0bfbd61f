package unnamed

import android.content.Context

import app.galdario.GaldaRioApp

import java.io.File
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoVoiceSession {
    @Volatile
    var voiceActive = false
    @Volatile
    var inputLevel = 0f
    var currentTake: RecordingTake? = null
    var lastLoudAtMs = 0L
    var pendingLabel: String? = null
    var autoStarted = false
    var startedAtMs = 0L
    var chunkCount = 0
    var captureBuffer: AudioBuffer? = null
    var playback: PlaybackController? = null
    var switchReasonShown = false
    var output: AudioOutput? = null
    var voiceListener: VoiceListener? = null
    var meterTask: TaskHandle? = null
    var flushTask: TaskHandle? = null
    val context: Context
    val store: SessionStore
    val settings: SettingsRepository
    val transcriber: Transcriber
    val recorder: AudioRecorder
    val router: AudioRouter
    val mainBuffer: AudioBuffer
    val scope: CoroutineScope
    val state: MutableStateFlow<SessionState>
    val speakerRegistry: SpeakerRegistry
    val uploader: Uploader
    val lock: Any
    val transcoder: Transcoder
    val engineController: EngineController
    val voicedMs: AtomicLong
    val metrics: MetricsRecorder
    val enrolledSpeakers: LinkedHashSet<String>
    val autoVoiceQueue: AutoVoiceQueue

    suspend fun submitAutoVoice(clip: AutoVoiceClip) {
        val queue = autoVoiceQueue
        val sessionId = state.value.sessionId
        // A negative session id means there is no live session, so the clip is finished as neither
        // accepted nor attempted and nothing is sent.
        if (sessionId < 0L || !queue.isStillPending(clip)) {
            queue.finish(clip, false, false)
            notifyStateChanged()
            return
        }
        var attempted = false
        var ok = false
        try {
            val app = GaldaRioApp.get()
            // This is set only after the app instance is obtained, so a failure there finishes the
            // clip as not attempted.
            attempted = true
            val accepted = app.voiceApi().submitVoiceSample(
                sessionId,
                clip.speakerId,
                clip.pcm,
                clip.overwrite
            ) { }
            ok = accepted
            // The clip can be withdrawn while the upload is suspended, so pending is checked
            // again, and a withdrawn clip never counts as enrolled even if the server accepted it.
            val stillPending = queue.isStillPending(clip)
            val speaker = clip.speakerId
            if (!stillPending) {
                ok = false
            } else {
                if (ok) {
                    enrolledSpeakers.add(speaker)
                    voiceListener?.onVoiceEnrolled(speaker)
                }
                Analytics.event(
                    "autovoice",
                    "sp" to speaker,
                    "ok" to accepted,
                    "bytes" to clip.pcm.size,
                    "waitMs" to maxOf(0L, nowMs() - clip.queuedAtMs),
                    "speakMs" to clip.speakMs
                )
                AppLog.write(LogLevel.I, "mc", "auto voice submitted sp=$speaker ok=$ok", false)
            }
        } catch (e: EnrolmentSkippedException) {
            // a skipped enrolment is not reported
        } catch (e: Exception) {
            val err = Analytics.errorLabel(e)
            Analytics.event("autovoice_fail", "sp" to clip.speakerId, "err" to err)
            AppLog.write(LogLevel.W, "mc", "auto voice enrolment failed ($err)", false)
        } finally {
            // This runs on every path, including a skipped enrolment (ok false, attempted true),
            // so the queue never keeps a clip in flight.
            queue.finish(clip, ok, attempted)
            onAutoVoiceDone()
            notifyStateChanged()
        }
    }

    fun switchEngine(engine: EngineMode, speaker: String?) {
        // only non-local engines are switched to here
        if ((if (engine == EngineMode.LOCAL) EngineMode.CLOUD else engine) == engine) {
            val state = this.state
            if ((state.value.status == SessionStatus.RECORDING || state.value.status == SessionStatus.CONNECTING)
                && engine != state.value.engine
            ) {
                if (speaker == null) {
                    switchReasonShown = false
                }
                scope.launch { }
            }
        }
    }

    fun updateCaptureGate() {
        val value = state.value
        val recording = value.status == SessionStatus.RECORDING
        val awaitingVoice = recording && value.speakerProfile != null &&
            value.roster?.entries?.any { it.awaitingVoice } == true
        val voiceActiveNow = recording && voiceActive
        val queue = autoVoiceQueue
        val now = nowMs()
        var toSubmit: List<QueuedSpeech> = emptyList()
        val result = synchronized(queue.lock) {
            val gate = GateState(awaitingVoice, voiceActiveNow)
            // While paused, gate flips are counted and the gate is stored, but no capture window
            // is opened or closed and nothing is drained.
            if (queue.paused) {
                if (gate.isOpen() != queue.gate.isOpen()) {
                    queue.gateChangeCount += 1L
                }
                queue.gate = gate
                FlushResult(false)
            } else {
                var opened = false
                if (gate.isOpen() != queue.gate.isOpen()) {
                    queue.gateChangeCount += 1L
                    if (gate.isOpen()) {
                        // the new window reaches back at most two minutes
                        var start = maxOf(queue.lastSpeechEndMs ?: now, now - 120000L)
                        val resumeAt = queue.resumeAtMs
                        if (resumeAt <= now) {
                            start = maxOf(start, resumeAt)
                        }
                        // The start only moves later, never earlier. With now 300000, last speech
                        // end 100000 and no resume point, the start is max(100000, 180000) =
                        // 180000; an unfinished clip that ended at 250000 then moves it to 250000.
                        for (speech in queue.clips.values) {
                            if (!speech.finished) {
                                val end = speech.endMs
                                if (end <= now && end > start) {
                                    start = end
                                }
                            }
                        }
                        val window = CaptureWindow(start)
                        queue.windows.addLast(window)
                        queue.openWindow = window
                        // Only the newest 64 windows are kept; older ones are dropped from the
                        // front.
                        while (queue.windows.size > 64) {
                            queue.windows.removeFirst()
                        }
                        queue.scanRange(start, now)
                        queue.candidates.clear()
                        opened = true
                    } else {
                        // The end is clamped so a closed window never ends before it starts.
                        queue.openWindow?.let { it.endMs = maxOf(it.startMs, now) }
                        queue.openWindow = null
                    }
                }
                queue.gate = gate
                // Back-filled clips are collected only on the tick the gate opens, and only
                // finished clips with audio lying wholly inside the new window are taken, oldest
                // start first.
                if (opened && queue.isReady()) {
                    val from = queue.openWindow!!.startMs
                    toSubmit = queue.clips.values
                        .filter { it.hasAudio && it.finished && it.startMs >= from && it.endMs <= now }
                        .sortedWith(compareBy<QueuedSpeech> { it.startMs })
                }
                FlushResult(queue.isReady())
            }
        }
        // Submitting and draining happen after the queue lock is released.
        for (speech in toSubmit) {
            queue.submit(speech, true, false)
        }
        if (result.needsDrain) {
            queue.drain()
        }
        val snapshot = autoVoiceQueue.snapshot()
        state.update { it.copy(autoVoiceBusy = snapshot.busy) }
        notifyStateChanged()
    }

    suspend fun saveTake(take: RecordingTake, file: File, options: UploadOptions): Result<Unit> =
        withContext(Dispatchers.IO) {
            // Any exception from writing comes back as a failed Result instead of being thrown.
            runCatching { take.writeTo(file, options) }
        }

    fun dismissWarning() {
        state.update { it.copy(warningShown = false) }
    }

    fun clearError() {
        state.update { it.copy(errorMessage = null) }
    }

    fun measureLevel(samples: ShortArray): Double {
        var sum = 0.0
        for (sample in samples) {
            val v = sample.toDouble()
            sum += v * v
        }
        // The RMS is scaled to full scale, so 1.0 is a full-amplitude square wave. An empty array
        // gives NaN here, which passes neither threshold.
        val rms = Math.sqrt(sum / samples.size) / 32767.0
        // Example: 480 voiced samples add 480 * 1000 / 24000 = 20 ms.
        if (rms > 0.003) {
            // samples are at 24 kHz
            voicedMs.addAndGet(samples.size * 1000L / 24000L)
        }
        if (rms > 0.01) {
            lastLoudAtMs = System.currentTimeMillis()
        }
        inputLevel = rms.toFloat()
        return rms
    }
}
