package unnamed

import android.content.Context
import android.content.Intent
import app.galdario.session.RecordingService
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AutoVoiceSession(
    val context: Context,
    val api: AiService,
    val timeSource: MeetingAiClient,
    val engineManager: Scheduler2,
    val httpClient: SettingsProvider,
    val credentials: SettingsProvider,
    val analytics: BackendApi?,
    val mediaStore: ClipStore,
    val audioConfig: AudioConfig,
    val coroutineScope: CoroutineScope,
    val preferences: PreferenceStore,
    val clipStore: ClipStore,
    val audioBuffer: AudioBuffer,
    val leaseSlot: LeaseSlot,
    val notifier: SessionNotifier,
    val hoursCounter: SessionClock,
) {
    @Volatile
    var initialized = false
    var sinkRecoveryTasks = 0L
    var baseIndex = 0
    var speech: String? = null
    var markMs = 0L
    var sinkRecoveryTime = 0L
    var currentClip: OpenClip? = null
    var ticket: SessionTicket? = null
    var lastOffsetMs = 0L

    @Volatile
    var stopping = false
    var closing = false
    var finalizing = false
    var restarting = false
    var lastActivityMs = 0L
    var usage: UsageInfo? = null
    var eventChannel: RetryJobHandle? = null
    var currentRecordingId: String? = null
    var activeRoute: PendingUpload? = null
    var active2 = false
    var evidenceMode = false
    var lastUpdateTime2 = 0L
    var restartCount = 0
    var pendingAudioConfig: AudioConfig? = null
    var profile: ProfileInfo? = null
    var audioTap: AudioTap? = null
    var clipWriter: ClipWriter? = null
    var eventListener: SpeechEngine? = null
    var engineJob: RetryJobHandle? = null
    var drainJob: RetryJobHandle? = null
    val stateFlow = MutableStateFlow(RecordingState())

    /** Serializes engine rebuilds. */
    val engineLock = Any()
    val pendingSegments = TreeMap<Int, ChunkInfo>()
    val knownSpeakers = LinkedHashSet<String>()
    var muted = false
    val recordedTotal = AtomicLong()
    val requestCounter = AtomicInteger(0)
    val connectionLock = Any()
    lateinit var currentConfig: LanguagePolicy

    fun logLanguageMode(
        action: String,
        boundary: Int,
        reason: String?,
        evid: Map<String, String?>?,
        notice: String?,
    ) {
        EventLog.recordEvent(
            "language_mode",
            "requested" to currentConfig.requestedMode.label,
            "effective" to currentConfig.effectiveMode.label,
            "locked" to currentConfig.locked,
            "target" to LanguageCatalog.normalizeCode(currentConfig.targetLanguage),
            "pair" to currentConfig.effectivePair?.let { "${it.first}-${it.second}" },
            "action" to action,
            "boundary" to boundary,
            "reason" to reason,
            "evid" to evid,
            "notice" to notice,
        )
    }

    /** Starts transcription once, as soon as a session and a token are both available. */
    fun startTranscriptionIfReady() {
        // initialized is set only once a token exists, so a call without a token can start
        // transcription later.
        if (!initialized && stateFlow.value.session != null) {
            val g = analytics
            if (g != null) {
                val s = httpClient.current() as String?
                if (s != null) {
                    initialized = true
                    coroutineScope.launch(block = TranscriptionContinuation(this, g, s, null, 0))
                }
            }
        }
    }

    /** Rebuilds the profile from the current account when the account id still matches. */
    fun refreshLanguage() {
        // A null profile stays null. A profile whose account id doesn't match is left unchanged.
        profile = profile?.let { current ->
            val info = credentials.current() as AccountInfo
            val autoDetect = DefaultLanguage.autoDetect.value as Boolean
            val accountId = current.accountId
            if (accountId != null && info.id == accountId) {
                ProfileInfo(accountId, info.name, autoDetect)
            } else {
                current
            }
        }
    }

    /**
     * Releases the held lease on the backend for [action]. After a "pause" the lease is kept,
     * otherwise it is cleared, whether the request succeeded or not.
     */
    suspend fun startEngineSession(
        action: String,
        force: Boolean
    ): LiveLeaseRelease {
        val slot = leaseSlot
        val lease = synchronized(slot.lock) { slot.current }
        // The session fields are cleared on "stop" before the lease check, so they are cleared
        // even when no lease is held.
        if (action == "stop" && stateFlow.value.session != null) {
            stateFlow.update { state ->
                state.copy(session = null, sessionDetail = null, sessionExtra = null)
            }
        }
        // false means no lease was held. true only means a release was attempted; the response is
        // null if it failed or was skipped.
        if (lease == null) return LiveLeaseRelease(false, null)
        val g = analytics
        val s = httpClient.current() as String?
        var response: LeaseReleaseResponse? = null
        try {
            if (g != null && s != null) {
                runCatching {
                    // force is sent only together with "stop".
                    g.releaseLease(s, DefaultLanguage.clientId(), lease.id, action, force && action == "stop")
                }.onSuccess { res ->
                    response = res
                    if (res.durationChanged) updateSessionDuration(res.duration, true)
                }
            }
        } finally {
            if (action != "pause") {
                synchronized(slot.lock) {
                    // Cleared only if the slot still holds the lease read above, so a lease stored
                    // meanwhile is kept.
                    if (slot.current == lease) slot.current = null
                }
            }
        }
        return LiveLeaseRelease(true, response)
    }

    /**
     * Nothing is saved while speech is null.
     */
    fun persistSessionMetadata() {
        val s = speech
        if (s != null) {
            SessionMetadataStore.save(s, hoursCounter.snapshot())
        }
    }

    /** Launches translation for the distinct non-blank values of [collection]. */
    fun translateLanguages(collection: Collection<String>) {
        val s = speech ?: return
        val g = analytics ?: return
        val token = httpClient.current() as String? ?: return
        // Blank values are dropped and duplicates merged. Nothing is launched when none remain.
        val set = collection.filter { !it.isBlank() }.toSet()
        if (set.isNotEmpty()) {
            coroutineScope.launch(block = TranslateContinuation(set, this, s, g, token, null))
        }
    }

    /** LOCAL counts as CLOUD; an engine that can't serve the enabled sources is replaced by a fallback. */
    fun resolveEngineType(requested: MeetingTermList): MeetingTermList {
        var t = requested
        // LOCAL is mapped before the lookup, so it can never be returned.
        if (t == MeetingTermList.LOCAL) t = MeetingTermList.CLOUD

        val sources = DefaultLanguage.enabledSources.value as Set<*>
        val d = engineManager
        val engine = d.engineFor(t)
        if (engine != null && Scheduler2.supports(engine, sources) != null) {
            return t
        }
        val fallback = d.pickFallback(sources, null)
        // With no fallback available, the requested type is kept even though it can't serve the
        // sources.
        val result = fallback?.type ?: t

        if (result != t) {
            AppLogger.log(LogLevel.I, "mc", "start engine ${t.label} unusable -> ${result.label}", false)
        }
        return result
    }

    suspend fun restartEngine(
        reason: String?,
        beforeRestart: Clock2?,
        coalesce: Boolean
    ) {
        val status = stateFlow.value.status
        // Restarts only apply while recording or connecting. In any other state this is a no-op.
        if (status != RecordingStatus.RECORDING && status != RecordingStatus.CONNECTING) return
        val onCurrent = isRouteCurrent()
        if (coalesce && onCurrent) {
            // Same route: open a new boundary instead of rebuilding the engine.
            val boundary = rebaseBoundary(baseIndex)
            if (reason != null) stateFlow.update { state -> state.copy(speech = reason) }
            AppLogger.log(LogLevel.I, "mc", "language engine restart coalesced ($reason)", false)
            runBoundaryRequest(boundary)
            return
        }
        val engine = stateFlow.value.engine
        AppLogger.log(LogLevel.I, "mc", "engine restart in place: ${engine.label} ($reason)", false)
        // The old engine job is cancelled before open segments are closed, and beforeRestart runs
        // before the new boundary is taken.
        engineJob?.cancel(null)
        pruneSegments()
        beforeRestart?.run()
        // A full rebuild on the current route opens no new boundary (null). Otherwise the boundary
        // is rebased on the next index.
        val boundary = if (!coalesce && onCurrent) null else rebaseBoundary(nextIndex())

        synchronized(engineLock) {
            // Audio still pending in the old session is handed to the new engine.
            val session = eventListener as? CloudSpeechSession
            val drained: List<AudioSegment> = if (session != null) {
                // Pending list and count are read and reset under the session's own lock, so the
                // old session can't add audio between the copy and the clear.
                synchronized(session.lock) {
                    val pending = session.pending.toList()
                    session.pending.clear()
                    session.pendingCount = 0
                    pending
                }
            } else {
                emptyList()
            }
            // The old listener is destroyed only after its pending audio was taken, so that audio
            // goes to the new engine instead of being lost.
            eventListener?.destroy()
            eventListener = null
            val total = getRecordedTotal()
            // Worked example: with total 10000 ms and 96000 drained samples at 48 kHz (2000 ms),
            // the offset becomes 8000 ms. If sinkRecoveryTime is 9000, the max gives 9000 and
            // sinkRecoveryTasks is 0, so it is never negative.
            var samples = 0L
            for (segment in drained) {
                samples += segment.sampleCount().toLong()
            }
            // The drained samples (48 kHz) are replayed, so the offset moves back by their length.
            sinkRecoveryTasks =
                maxOf(sinkRecoveryTime, total - samples.coerceAtLeast(0L) * 1000L / 48000L) - sinkRecoveryTime
            // One past the highest pending segment key, or 0 when no segments are pending.
            baseIndex = (if (pendingSegments.isNotEmpty()) pendingSegments.lastKey() else -1) + 1
            // The clock base is never below sinkRecoveryTime, because sinkRecoveryTasks is never
            // negative.
            hoursCounter.setBase(sinkRecoveryTime + sinkRecoveryTasks)
            if (reason != null) stateFlow.update { state -> state.copy(speech = reason) }
            startEngine(engine, drained)
        }
        runBoundaryRequest(boundary)
    }

    /** Switches back to target mode for the current target language. */
    suspend fun restoreTargetLanguage() {
        val state = stateFlow.value.languageState
        var detected = LanguageCodes.resolveCode(state?.language)
        if (detected == null) {
            // With no resolvable language, multilingual detection is still passed on as a hint.
            detected = if (state?.mode == DetectionMode.MULTILINGUAL) "multilingual" else null
        }
        val config = currentConfig
        val hasPair = config.effectivePair != null
        val index = nextIndex()
        val target = LanguageCodes.normalizeTarget(config.targetLanguage)
        val next = LanguageTransitions.transition(
            config,
            LanguagePolicy(RecordingMode.TARGET, target, null, true, LanguageMode.TARGET, null, 0),
            index
        ).policy
        val boundary = next.boundary
        val applied = resolveRequest(next, languageHint = detected)
        // State, event and banner changes happen only when the transition was applied.
        if (applied) {
            active2 = false
            evidenceMode = false
            lastUpdateTime2 = System.currentTimeMillis()
            EventLog.recordEvent(
                "twoway", "on" to 0, "via" to "manual",
                "pair" to config.effectivePair?.let { "${it.first}-${it.second}" }
            )
            val notice = state?.mode?.name?.lowercase()
            logLanguageMode("restore_target", boundary, state?.reason, state?.evidence, notice)
            // hasPair was taken from the config before the transition.
            if (stateFlow.value.status == RecordingStatus.RECORDING && hasPair) {
                launchJob(
                    context.getString(
                        app.galdario.R.string.translating_into_banner,
                        LanguageCatalog.getLanguageName(config.targetLanguage)
                    )
                )
            }
        }
    }

    /** Starts the foreground recording service and the recording flow, only from IDLE. */
    fun startRecordingSession(requestedAt: Long) {
        val a = context
        val state = stateFlow
        if (state.value.status != RecordingStatus.IDLE) return
        // Speakers are per recording and are reset before the new session starts.
        knownSpeakers.clear()
        currentRecordingId = (credentials.current() as AccountInfo).id
        val t = resolveEngineType(DefaultLanguage.engineType.value as MeetingTermList)
        state.value = RecordingState(status = RecordingStatus.CONNECTING, engine = t, connecting = true)
        try {
            a.startForegroundService(Intent(a, RecordingService::class.java))
        } catch (e: Throwable) {
            state.value = RecordingState()
            AppLogger.error("mc", "could not start recording service", e)
            return
        }
        // Each start gets a fresh generation number, which is passed to its continuation.
        val generation = requestCounter.incrementAndGet()
        coroutineScope.launch(block = StartClipContinuation(generation, this, requestedAt, t, null))
    }

    fun resumeRecording() {
        val nf: RetryJobHandle?
        synchronized(connectionLock) {
            // Status and eventChannel are read together under connectionLock.
            if (stateFlow.value.status != RecordingStatus.PAUSED && stateFlow.value.status != RecordingStatus.PAUSING) return
            nf = eventChannel
        }
        EventLog.recordEvent("resume")
        coroutineScope.launch(block = ApplyConfigContinuation(nf, this, null))
    }

    fun stopRecording() {
        val state = stateFlow
        val item = state.value.playback.current
        if (item != null) {
            eventListener?.send(StopPlaybackCommand(item.id))
        }
        audioBuffer.reset()
        state.update { current -> current.copy(talkActive = false) }
    }

    fun isRouteCurrent(): Boolean = activeRoute == buildSnapshot(this)

    fun scheduleClipTrim(positionMs: Long) {
        coroutineScope.launch(block = TrimContinuation(this, positionMs, null))
    }

    /** Closes the clip writer and seals [currentClip]; returns null when there is no open clip. */
    suspend fun sealPendingClip(): AudioClip? {
        val clip = currentClip
        val writer = clipWriter
        // Without an open clip the writer is still closed and dropped.
        if (clip == null) {
            if (writer != null) {
                try {
                    writer.close()
                } catch (e: Throwable) {
                    // closing is best effort
                }
            }
            clipWriter = null
            return null
        }
        if (writer != null) {
            try {
                writer.close()
            } catch (e: Throwable) {
                // closing is best effort
            }
        }
        clipWriter = null
        // Sealing happens after the writer is closed. currentClip is cleared only if seal returns.
        val result = api.seal(clip.clipId, clipStore, false)
        currentClip = null
        when (result) {
            is SealedClip -> AppLogger.log(
                LogLevel.I, "mc",
                "sealed clip start=${clip.startMs}ms dur=${result.durationMs}ms", false
            )
            is DeferredClip -> AppLogger.log(LogLevel.W, "mc", "audio clip remux deferred to launch recovery", false)
            EmptyClip -> AppLogger.log(LogLevel.W, "mc", "audio clip contained no playable frame", false)
        }
        return result
    }

    /** Closes all open segments: blank ones are dropped, the others are marked closed and uploaded. */
    fun pruneSegments() {
        val state = stateFlow
        val startMs = state.value.recordingStartMs
        val map = pendingSegments
        var changed = false
        // The loop runs over a copy because entries are removed or replaced inside it.
        for ((index, chunkInfo) in map.toList()) {
            // Segments that are already finalized and committed are left as they are.
            if (chunkInfo.finalized && chunkInfo.committed) continue
            if (chunkInfo.text.isBlank()) {
                map.remove(index)
            } else {
                val closed = chunkInfo.copy(finalized = true, committed = true)
                map[index] = closed
                // An upload is launched only with a known start time (>= 0). The segment is closed
                // either way.
                if (startMs >= 0L) {
                    coroutineScope.launch(block = PruneContinuation(this, startMs, closed, null, 2))
                }
            }
            changed = true
        }
        if (changed) {
            // Segments are republished in key order, since the map is sorted.
            state.update { current -> current.copy(segments = map.values.toList()) }
        }
    }
}
