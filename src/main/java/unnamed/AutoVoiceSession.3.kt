package unnamed

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import android.os.Build
import android.os.SystemClock
import app.galdario.R
import app.galdario.session.RecordingService
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoVoiceSession(
    val context: Context,
    val sessionConfig: SessionConfig,
    val transcriptStore: TranscriptStore,
    val usageMeter: UsageMeter,
    val cloudEndpoint: AudioEndpoint,
    val fallbackEndpoint: AudioEndpoint,
    val audioFocus: AudioFocusHelper,
    val inputMonitor: AudioInputMonitor,
    val preferences: AppPreferences,
    val audioFeed: AudioFeed,
    val outputRouter: OutputRouter,
    val onsetTracker: OnsetTracker,
    val runCounter: IndexCounter,
    val pendingSegments: TreeMap<*, SegmentEntry>,
    val speakerIndex: IndexCounter,
    val sampleCounter: SampleCounter,
) {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val stateFlow = MutableStateFlow(SessionState2())
    val engineLock = Any()
    val connectionLock = Any()
    val requestCounter = AtomicInteger()

    var baseMsOffset = 0L
    var baseIndex = 0
    var contextText: String? = null
    var attemptCount = 0
    @Volatile
    var isSuggesting = false
    var pendingCount = 0
    @Volatile
    var deadlineMs = 0L
    var baseMs = 0L
    var stopping = false
    var failureJob: Job? = null
    var pendingJob: Job? = null
    var languagePair: Pair<*, *>? = null
    var pendingText: String? = null
    var activeTarget: TranslationTarget? = null
    var sessionTag: String? = null
    var lastActivityMs = 0L
    var pendingFeed: AudioFeed? = null
    var isMultilingual = false
    var statusReporter: StatusReporter? = null
    var recorder: MicRecorder? = null
    var listener: FloorListener? = null
    var audioSource: AudioSource2? = null
    var engineJob: Job? = null
    var routeJob: Job? = null
    @Volatile
    var requestId: Long? = null
    @Volatile
    var lastFrameMs = 0L
    var released = false
    var activeLanguages: List<String> = emptyList()
    lateinit var languagePolicy: LanguagePolicy
    var contextTerms: List<String> = emptyList()

    fun setRecordingActive(active: Boolean): Boolean {
        if (active) {
            // Routing is attempted only while the floor has an owner; otherwise recording is
            // reported inactive.
            if (stateFlow.value.amplitudes.owner != null) {
                val router = outputRouter
                var routed = false
                synchronized(router.lock) {
                    router.closeTrack()
                    val device = outputDevices(router.audioManager).firstOrNull()
                    if (device != null) {
                        val minBufferSize = AudioTrack.getMinBufferSize(
                            24_000,
                            AudioFormat.CHANNEL_OUT_MONO,
                            AudioFormat.ENCODING_PCM_16BIT,
                        )
                        if (minBufferSize > 0) {
                            val track = runCatching {
                                // The buffer is at least 9,600 bytes, i.e. 4,800 16-bit samples or
                                // 200 ms at 24 kHz mono.
                                AudioTrack.Builder()
                                    .setAudioAttributes(
                                        AudioAttributes.Builder()
                                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                            .build()
                                    )
                                    .setAudioFormat(
                                        AudioFormat.Builder()
                                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                            .setSampleRate(24_000)
                                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                                            .build()
                                    )
                                    .setTransferMode(AudioTrack.MODE_STREAM)
                                    .setBufferSizeInBytes(maxOf(minBufferSize, 9600))
                                    .build()
                            }.getOrNull()

                            if (track != null) {
                                // If the preferred device cannot be set, the track is released and
                                // nothing is routed.
                                if (!track.setPreferredDevice(device)) {
                                    track.release()
                                } else {
                                    // An exception from play, write or routedDevice yields null,
                                    // which is handled like a non-headset route and releases the
                                    // track.
                                    val routedDevice = runCatching {
                                        track.play()
                                        // Write a tiny bit of silence to establish the route.
                                        track.write(ShortArray(480), 0, 480, AudioTrack.WRITE_BLOCKING)
                                        track.routedDevice
                                    }.getOrNull()
                                    if (routedDevice != null && routedDevice.type in buildSet {
                                            add(AudioDeviceInfo.TYPE_WIRED_HEADSET)
                                            add(AudioDeviceInfo.TYPE_WIRED_HEADPHONES)
                                            add(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)
                                            add(AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
                                            add(AudioDeviceInfo.TYPE_USB_HEADSET)
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                add(AudioDeviceInfo.TYPE_BLE_HEADSET)
                                            }
                                        }
                                    ) {
                                        // Keep the track open so the route stays active.
                                        router.track = track
                                        router.deviceId = routedDevice.id
                                        routed = true
                                    } else {
                                        // Not routed to a headset; close the track to avoid a resource leak.
                                        runCatching { track.stop() }
                                        track.release()
                                    }
                                }
                            }
                        }
                    }
                }
                // isRecording becomes true only when the track actually routed to one of the
                // headset device types above.
                if (routed) {
                    stateFlow.update { it.copy(isRecording = true) }
                    return true
                }
            }
            stateFlow.update { it.copy(isRecording = false) }
            return false
        }
        // Deactivation always succeeds and releases any routed track.
        outputRouter.release()
        stateFlow.update { it.copy(isRecording = false) }
        return true
    }

    fun startTranscriptionIfReady(authorizing: Boolean) {
        // The flag is set before the launch so transcriptionScope sees it.
        isSuggesting = authorizing
        coroutineScope.launch { transcriptionScope() }
    }

    suspend fun abortFailedStart(
        generation: Int,
        startMs: Long?,
        retain: Boolean,
        snapshot: ResumeSnapshot?,
        error: Throwable,
    ) {
        val job = coroutineContext[Job]
        val aborting: Boolean
        synchronized(connectionLock) {
            // Only the attempt whose generation is still current and still CONNECTING may abort.
            // Incrementing the counter under the lock makes any other caller holding the same
            // generation, such as stopIfCurrent, see a mismatch and back off, so teardown runs
            // once.
            aborting = generation == requestCounter.get() &&
                stateFlow.value.phase == ConnectionPhase2.CONNECTING
            if (aborting) {
                requestCounter.incrementAndGet()
                stateFlow.update { it.copy(phase = ConnectionPhase2.STOPPING) }
                if (job != null) {
                    failureJob = job
                }
            }
        }
        if (!aborting) return
        try {
            AppLog.error("mc", "session initialization failed; aborting", error)
            withContext(CleanupContext) { shutdownAfterFailure(startMs, retain, snapshot) }
        } finally {
            synchronized(connectionLock) {
                // Clear failureJob only if it still refers to this coroutine's job; a later
                // attempt may have replaced it.
                if (failureJob === job) {
                    failureJob = null
                }
                // Reset to a fresh state only if nothing moved the phase on from STOPPING during
                // cleanup; otherwise the newer state is kept.
                if (stateFlow.value.phase == ConnectionPhase2.STOPPING) {
                    stateFlow.value = SessionState2()
                }
            }
        }
    }

    fun postEvent(type: String, id: String, anchor: String) {
        coroutineScope.launch { publishEvent(type, id, anchor) }
    }

    fun stopIfCurrent(generation: Int) {
        val capturing: Boolean
        synchronized(connectionLock) {
            // Stops only a start that is still connecting and has not recorded a start time
            // (startedAtMs < 0); once started, this is a no-op.
            capturing = generation == requestCounter.get() &&
                stateFlow.value.phase == ConnectionPhase2.CONNECTING &&
                stateFlow.value.startedAtMs < 0L
            if (capturing) {
                requestCounter.incrementAndGet()
                stateFlow.value = SessionState2()
            }
        }
        // The service is stopped outside connectionLock so the lock is not held across a framework
        // call.
        if (capturing) context.stopService(Intent(context, RecordingService::class.java))
    }

    fun extendDeadline(voiceSpanMs: Long, connected: Boolean) {
        // When connected, the grace is the voice span (30,000 ms if not positive) plus 8,000 ms,
        // e.g. 0 gives 38,000 ms. When not connected it is 400 ms.
        val grace = if (connected) (if (voiceSpanMs > 0) voiceSpanMs else 30_000L) + 8_000L else 400L
        deadlineMs = System.currentTimeMillis() + grace
    }

    fun acceptFloorArchiveAudio(requestId: Long, s: ShortArray): Boolean {
        synchronized(engineLock) {
            // Every guard must pass before anything is counted. A stale requestId, a different
            // floor owner, or a closed or refusing listener rejects the chunk.
            if (this.requestId != requestId) return false
            if (stateFlow.value.amplitudes.owner?.requestId != requestId) return false
            val listener = listener ?: return false
            if (!listener.isOpen()) return false
            if (!listener.offer(s)) return false
            synchronized(sampleCounter.lock) { sampleCounter.add(s.size) }

            // A failed output write only clears isRecording; the chunk still counts as accepted.
            if (!outputRouter.write(s)) {
                stateFlow.update { it.copy(isRecording = false) }
            }
            val chunkLevel = measureLevel(s)
            val audioSource = audioSource
            if (audioSource?.engineType() == TranscriptionEngine.CLOUD && chunkLevel > 0.01) {
                // Duration at 24 kHz mono, e.g. 480 samples * 1000 / 24,000 = 20 ms. Only chunks
                // above level 0.01 on a CLOUD source are recorded as onset.
                onsetTracker.record(s.size * 1000L / 24_000L, SystemClock.elapsedRealtime())
            }
            return true
        }
    }

    fun markAudioUnavailable() {
        stateFlow.update {
            it.copy(audioActive = false, error = context.getString(R.string.audio_unavailable))
        }
    }

    fun selectSpeaker(speakerId: String) {
        val selected = stateFlow.value.amplitudes.speakers
            .firstOrNull { it.id == speakerId && it.enabled && it.connected }
        if (selected != null) audioSource?.select(Speaker(selected.id))
    }

    fun startMicCapture() {
        val onSamples: suspend (ShortArray) -> Unit = { onMicSamples(it) }
        val onError: (Throwable) -> Unit = { onCaptureError(it) }
        val value = DefaultLanguage.micMode.value
        // An unrecognised micMode value falls back to IN_ROOM.
        val mode = MicMode.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: MicMode.IN_ROOM
        val manager = context.getSystemService("audio") as? AudioManager
        val micRecorder = MicRecorder(onSamples, onError, mode, manager)
        this.recorder = micRecorder
        // The buffer is at least 3,840 bytes, i.e. 1,920 samples or 80 ms at 24 kHz mono 16-bit.
        val bufferSize = maxOf(
            AudioRecord.getMinBufferSize(24_000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT),
            3840,
        )
        val unprocessedSupported =
            manager?.getProperty("android.media.property.SUPPORT_AUDIO_SOURCE_UNPROCESSED") == "true"
        val source = when (mode) {
            MicMode.IN_ROOM -> MediaRecorder.AudioSource.VOICE_COMMUNICATION
            // UNPROCESSED is used only where the device reports support; otherwise
            // VOICE_RECOGNITION is used.
            MicMode.CONFERENCE -> if (unprocessedSupported) {
                MediaRecorder.AudioSource.UNPROCESSED
            } else {
                MediaRecorder.AudioSource.VOICE_RECOGNITION
            }
        }
        val record = AudioRecord(source, 24_000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
        // On init failure the error goes through the same callback as capture errors, and the
        // record is released without starting.
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            onError(IllegalStateException("AudioRecord init failed (state=${record.state})"))
            record.release()
            return
        }
        // Conference mode prefers the built-in mic when one is present; otherwise the system
        // default input is kept.
        if (mode == MicMode.CONFERENCE && manager != null) {
            val devices = manager.getDevices(AudioManager.GET_DEVICES_INPUTS)
            val builtInMic = devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_MIC }
            if (builtInMic != null) {
                record.setPreferredDevice(builtInMic)
            }
        }
        // The record is attached before recording starts and the read loop launches, so the
        // recorder owns it before any samples flow.
        micRecorder.record = record
        record.startRecording()
        micRecorder.job = micRecorder.scope.launch { micRecorder.readLoop(record) }
    }

    fun rebaseBoundary(index: Int): BoundaryRebase? {
        val previous = languagePolicy.boundaryIndex
        if (index != previous) {
            val startedAtMs = stateFlow.value.startedAtMs
            // Rebasing applies only to a started session (startedAtMs >= 0). Otherwise, or when
            // the index is unchanged, it returns null.
            if (startedAtMs >= 0L) {
                val policy = languagePolicy.copy(boundaryIndex = index)
                var request = stateFlow.value.spellRequest
                // A pending spell request moves to the new boundary only if it was bound to the
                // old one; requests tied to other boundaries are left alone.
                if (request != null && request.boundaryIndex == previous) {
                    request = SpellRequest(
                        request.id,
                        request.kind,
                        request.text,
                        request.languages,
                        request.reason,
                        request.extras,
                        index,
                    )
                }
                languagePolicy = policy
                stateFlow.update { it.copy(languagePolicy = policy, spellRequest = request) }
                val kind = request?.let { it.kind.name.lowercase(Locale.ROOT) }
                logLanguageMode("boundary_rebase", index, request?.reason, request?.extras, kind)
                return BoundaryRebase(startedAtMs, policy, request, sessionTag)
            }
        }
        return null
    }

    fun startEngine(t: TranscriptionEngine, s: List<AudioChunk>) {
        // A LOCAL request is always scheduled as CLOUD, and scheduledEngine records the
        // substitution.
        val scheduled = if (t == TranscriptionEngine.LOCAL) {
            TranscriptionEngine.CLOUD
        } else {
            t
        }
        if (scheduled != t) {
            stateFlow.update { it.copy(scheduledEngine = scheduled) }
        }
        if (scheduled == TranscriptionEngine.CLOUD) {
            stopping = true
        }
        stopRecording()
        val translationTarget = translationTarget(this)
        val run = runCounter.next()
        // Tearing down under engineLock and nulling requestId makes acceptFloorArchiveAudio reject
        // chunks still arriving for the old source.
        synchronized(engineLock) {
            val existing = audioSource
            if (existing != null) {
                engineJob?.cancel(null)
                try {
                    existing.destroy()
                } catch (_: Throwable) {
                }
            }
            audioSource = null
            requestId = null
        }
        stateFlow.update {
            it.copy(amplitudes = FloorState(), isRecording = false)
        }
        // Speaker numbering for the new run continues after the highest numeric speaker among
        // pending segments. Non-numeric ids are ignored, and 0 is used when there are none.
        pendingCount = pendingSegments.values
            .mapNotNull { it.speaker?.toIntOrNull() }
            .maxOrNull()
            ?: 0
        speakerIndex.base = pendingCount
        speakerIndex.assigned.clear()
        attemptCount++
        val cloudEngine = scheduled == TranscriptionEngine.CLOUD
        // Onset tracking restarts for every run so timings from the previous engine do not carry
        // over.
        synchronized(onsetTracker) {
            onsetTracker.cloud = cloudEngine
            onsetTracker.onsetAt = null
            onsetTracker.pendingAt = null
            onsetTracker.heardMs = 0L
            onsetTracker.settled = false
        }
        Telemetry.event(
            "engine_start",
            "engine" to scheduled.key,
            "run" to attemptCount,
            "twoWay" to translationTarget.twoWay?.let { "${it.first}-${it.second}" },
            "base" to translationTarget.base,
            "spkOffset" to pendingCount,
            "baseI" to baseIndex,
            "baseMs" to baseMs + baseMsOffset,
        )
        // Read before isMultilingual is cleared on the next line; only a CLOUD run consumes the
        // flag.
        val singleLanguageLog = isMultilingual && scheduled == TranscriptionEngine.CLOUD
        isMultilingual = false
        val replacement: AudioSource2 = when (scheduled) {
            TranscriptionEngine.CLOUD -> CloudSpeechSession(
                NetworkClients.shared,
                cloudEndpoint,
                DefaultLanguage.sessionToken(),
                deviceLanguageTag(),
                { error: Throwable -> onEngineError(error) },
                { event -> onEngineEvent(run, event) },
                attemptCount,
                baseIndex,
                baseMs + baseMsOffset,
                this::acceptFloorArchiveAudio,
            )
            TranscriptionEngine.LOCAL -> BluetoothHandler(context)
        }
        if (s.isNotEmpty()) {
            val cloud = replacement as? CloudSpeechSession
            if (cloud != null && s.isNotEmpty()) {
                synchronized(cloud.backlogLock) {
                    for (frame in s) {
                        // The backlog is capped at 135 * 32_000 = 4,320,000 bytes, dropping the
                        // oldest frames first. A single frame larger than the cap is still added
                        // once the backlog is empty.
                        while (cloud.backlogBytes + frame.byteSize() > 135 * 32_000 && cloud.backlog.isNotEmpty()) {
                            cloud.backlogBytes -= cloud.backlog.removeFirst().byteSize()
                        }
                        cloud.backlog.addLast(frame)
                        cloud.backlogBytes += frame.byteSize()
                    }
                }
            }
        }
        audioSource = replacement
        // UNDISPATCHED runs the collector on this thread up to its first suspension, so it is
        // already collecting before replacement.start() below can emit events.
        engineJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            collectEngineEvents(replacement, scheduled)
        }
        val langs = DefaultLanguage.sourceLanguages.value.map { LanguageCodes.normalize(it) }.distinct()
        activeLanguages = langs
        activeTarget = translationTarget
        val base = translationTarget.base
        val twoWay = if (scheduled == TranscriptionEngine.CLOUD) translationTarget.twoWay else null
        // The base language is always among the candidates, even when it is not a configured
        // target.
        val candidates = (DefaultLanguage.targetLanguages.value.map { LanguageCodes.normalize(it) } +
            translationTarget.base).distinct()
        replacement.start(
            SpeakerSession(
                base,
                langs,
                twoWay,
                candidates,
                singleLanguageLog,
                contextText,
                contextTerms,
            ),
        )
    }
}
