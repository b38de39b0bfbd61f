package unnamed

import android.content.Context
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds one recording session: engine events come in through handleEngineEvent and are folded into
 * stateFlow, which carries floor, segments, status and user-facing messages.
 */
class AutoVoiceSession(val context: Context, val api: AiService, val timeSource: MeetingAiClient, val engineManager: EngineGateway, val httpClient: SettingsProvider, val fallbackClient: SettingsProvider, val analytics: ConfigHolder) {
    val eventBus: EventBus = EventBus()
    val quotaTracker: QuotaTracker = QuotaTracker()
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val stateFlow: MutableStateFlow<SessionState> = MutableStateFlow(SessionState())
    val engineLock = Any()
    val floorMonitor: FloorMonitor = FloorMonitor()
    val textDeduper: TextDeduper = TextDeduper()
    val hoursCounter: LabelRegistry = LabelRegistry()
    /**
     * Keyed by session-wide segment index, so values() comes out in index order when the list is
     * published to stateFlow.
     */
    val pendingSegments = TreeMap<Int, ChunkInfo>()
    val knownSpeakers = LinkedHashSet<String>()
    val requestCounter = AtomicInteger(0)
    val connectionLock = Any()
    val fileWriter: AudioFileWriter = AudioFileWriter()
    val hotwords = HashSet<String>()
    val speakerDirectory: LabelRegistry = LabelRegistry()
    val timeline: TimelineIndex = TimelineIndex()

    var baseMs = 0L
    var baseIndex = 0
    var hoursBannerShown = false
    var elapsedTime: Long = 0
    var elapsedBase = 0L
    var activeRoute: PendingUpload? = null
    var lastUpdateTime: Long = 0
    var isCancelled = false
    var stopping = false
    var settings: CompletableDeferred<Unit>? = null
    var activeJob: Job? = null
    var translationConfig: TranslationConfig? = null
    var enrolling: Boolean = false
    var attempts = 0
    var currentSession: ResumeSnapshot? = null
    var active2 = false
    var counter: CounterHolder? = null
    var failureCount = 0
    var listener: SessionListener? = null
    var eventListener: FloorEventSink? = null
    var engineJob: Job? = null
    var watchdogJob: Job? = null
    var reconnectAttempts = 0
    var candidateLanguages: Job? = null
    @Volatile var floorHolderId: Long? = null

    fun updateRemainingTime(remainingSeconds: Long?, apply: Boolean) {
        if (apply) {
            quotaTracker.update(remainingSeconds)
            stateFlow.update { it.copy(remainingSeconds = remainingSeconds) }
            // No figure, or more than 30 minutes (1800 s) left, rearms the banner so it shows
            // again when the next low period starts.
            if (remainingSeconds == null || remainingSeconds > 1800L) {
                hoursBannerShown = false
                return
            }
            // Show the low-hours banner once per crossing of the threshold
            if (remainingSeconds >= 1L && !hoursBannerShown) {
                hoursBannerShown = true
                stateFlow.update {
                    // Whole minutes, rounded down but never below 1: 90 s shows 1, 1799 s shows
                    // 29.
                    it.copy(message = context.getString(app.galdario.R.string.hours_low_banner, Math.max(1L, remainingSeconds / 60L).toInt()))
                }
            }
        }
    }

    suspend fun handleEngineEvent(engine: EngineConfig, event: EngineEvent) {
        when (event) {
            is FloorSnapshotEvent -> {
                val current = stateFlow.value.floor
                val next = FloorReducer.apply(current, event)
                // A snapshot whose version is older than the current floor leaves the held id
                // untouched.
                if (next.version >= current.version) {
                    synchronized(engineLock) {
                        if (next.isHeld()) {
                            val holder = next.holder
                            if (holder != null) {
                                floorHolderId = holder.requestId
                            }
                        } else {
                            val held = floorHolderId
                            if (held == null || held <= next.version) {
                                floorHolderId = null
                            }
                        }
                    }
                }
                // Release is decided only for snapshots that are not older than the current floor;
                // only then is floorRequested cleared and the monitor reset.
                val released = next.version >= current.version && (next.holder == null || next.phase == "ending")
                if (released) {
                    floorMonitor.reset()
                }
                stateFlow.update { it.copy(floor = next, floorRequested = if (released) false else it.floorRequested) }
                val participants = stateFlow.value.participants
                val knownIds: Set<String> = if (participants != null) {
                    val ids = HashSet<String>()
                    for (participant in participants.members) {
                        ids.add(participant.userId)
                    }
                    ids
                } else {
                    emptySet()
                }
                val speakerIds = listOfNotNull(next.holder?.userId) + next.queue.map { it.userId }
                // Someone on the floor is not a known participant yet
                if (speakerIds.any { it !in knownIds }) {
                    startTranscriptionIfReady()
                }
            }
            is FloorGrantedEvent -> {
                var accepted = false
                val state = stateFlow.value
                // A grant is accepted only while recording on the cloud engine, when it names the
                // holder already in state and the listener is attached.
                if (state.status == RecordingStatus.RECORDING && state.engine == EngineConfig.CLOUD) {
                    val holder = state.floor.holder
                    if (holder != null && holder.requestId == event.holderId) {
                        val link = listener
                        if (link != null && link.isAttached()) {
                            accepted = true
                        }
                    }
                }
                if (accepted) {
                    synchronized(engineLock) {
                        floorHolderId = event.holderId
                    }
                }
                // The sink gets a result either way, so a refused grant is reported rather than
                // dropped.
                eventListener?.onEvent(FloorGrantResult(event.holderId, accepted))
            }
            is FloorHeartbeatEvent -> {
                // Heartbeats for any holder other than the one held here are ignored, including
                // when nothing is held.
                val held = floorHolderId
                if (held == null || held != event.holderId) {
                    return
                }
                stateFlow.update { it.copy(floor = FloorReducer.apply(it.floor, event)) }
            }
            is FloorReleasedEvent -> {
                stateFlow.update { it.copy(floor = FloorReducer.apply(it.floor, event), floorRequested = false) }
                floorMonitor.reset()
            }
            is FloorRevokedEvent -> {
                synchronized(engineLock) {
                    val held = floorHolderId
                    if (held != null && held == event.holderId) {
                        floorHolderId = null
                    }
                }
                stateFlow.update { it.copy(floor = FloorReducer.apply(it.floor, event), floorRequested = false) }
                floorMonitor.reset()
            }
            is ControlResultEvent -> {
                if (!event.accepted) {
                    AppLog.log(LogLevel.I, "floor", "control refused reason=" + (event.reason ?: "unknown"), false)
                }
            }
            is FlushEvent -> {
                acceptFloorArchiveAudio2(0L, null)
            }
            is SegmentsEvent -> {
                engineManager.setStatus(engine, EngineStatus.READY)
                reconnectAttempts = 0
                // failureCount is reset only when active2 is false and this engine is the one
                // resolved from the user's preference.
                if (!active2 && engine == resolveEngineType(UserPrefs.preferredEngine.value)) {
                    failureCount = 0
                }
                val sessionId = stateFlow.value.sessionId
                val supportsRefinement = EngineCatalog.get(engine).features.supportsRefinement
                for (segment in event.items) {
                    // Engine indexes are relative; baseIndex shifts them into the session, e.g.
                    // baseIndex 120 and segment index 3 give 123. A repeated index replaces the
                    // earlier chunk.
                    val index = baseIndex + segment.index
                    val previous = pendingSegments[index]
                    // New non-blank text for an index clears the deduper's last-seen entry, unless
                    // the deduper is disabled or pinned.
                    if (!segment.text.isBlank() && previous?.sourceText != segment.text) {
                        synchronized(textDeduper) {
                            if (textDeduper.enabled && !textDeduper.pinned) {
                                textDeduper.lastText = null
                                textDeduper.lastSpeaker = null
                                textDeduper.lastAt = 0L
                            }
                        }
                    }
                    val config = translationConfig
                    var targetLanguage: String? = if (config != null) {
                        val pair = config.languagePair
                        if (pair != null) {
                            // Translate into the other language of the pair
                            when (segment.language) {
                                pair.first -> pair.second
                                pair.second -> pair.first
                                else -> null
                            }
                        } else {
                            config.targetLanguage
                        }
                    } else {
                        null
                    }
                    val changed = previous != null && (previous.language != segment.language || previous.role != segment.role || previous.channel != segment.channel)
                    val sameTarget = previous?.targetLanguage == targetLanguage
                    var translation = segment.translation
                    if (translation == null) {
                        translation = if (previous != null) {
                            val kept = previous.translation
                            // An earlier translation is kept unless language, role or channel
                            // changed and the target language changed too.
                            if (kept == null || changed && !sameTarget) null else kept
                        } else {
                            null
                        }
                    }
                    // With elapsedBase 5000, baseMs 2000 and segment.start 300, start is 7300.
                    // wallTime uses elapsedTime in place of elapsedBase.
                    val offset = elapsedBase + baseMs
                    val start = offset + segment.start
                    val end = offset + segment.end
                    val wallTime = elapsedTime + baseMs + segment.start
                    val directory = speakerDirectory
                    val aliases = directory.aliases
                    var speaker = segment.speaker
                    if (speaker != null) {
                        val known = aliases[speaker]
                        if (known != null) {
                            speaker = known
                        } else {
                            val number = speaker.toIntOrNull()
                            if (number != null) {
                                // With offset 0, numeric labels map to themselves. Otherwise a
                                // label maps to the single registered speaker with the same
                                // language, if that name is not already an alias target; failing
                                // that, to number plus offset, e.g. "2" with offset 3 becomes "5".
                                if (directory.offset == 0) {
                                    aliases[speaker] = speaker
                                } else {
                                    val language = segment.language
                                    var mapped: String? = if (language != null) {
                                        directory.languages.keys.filter { directory.languageOf(it) == language }.singleOrNull()
                                    } else {
                                        null
                                    }
                                    if (mapped == null || aliases.values.contains(mapped)) {
                                        mapped = (number + directory.offset).toString()
                                    }
                                    aliases[speaker] = mapped
                                    speaker = mapped
                                }
                            }
                        }
                    }
                    val language = segment.language
                    val text = segment.text
                    val isFinal = segment.isFinal
                    val engineId = engine.id
                    // A carried-over translation keeps the language it was made for
                    if (segment.translation == null && translation != null && previous != null) {
                        val previousTarget = previous.targetLanguage
                        if (previousTarget != null) {
                            targetLanguage = previousTarget
                        }
                    }
                    val role = segment.role
                    // Locked when the engine says so, or when final on an engine that cannot
                    // refine. Style stays with the first chunk at this index.
                    val chunk = ChunkInfo(
                        index, start, end, wallTime, speaker, language, text, translation, isFinal, engineId, targetLanguage,
                        segment.locked || isFinal && !supportsRefinement, role, segment.channel,
                        if (previous != null) previous.style else stateFlow.value.segmentStyle
                    )
                    pendingSegments[index] = chunk
                    if (isFinal) {
                        timeline.upsert(index, speaker, start, end, role == SpeakerRole.PRESENTER, true)
                        refreshLanguageSets()
                    } else {
                        // A segment still in progress is stretched to at least the recorded total,
                        // so the timeline covers the speech that is still arriving.
                        timeline.upsert(index, speaker, start, Math.max(end, getRecordedTotal()), role == SpeakerRole.PRESENTER, false)
                    }
                    speakerDirectory.register(speaker, LanguageHints.detect(language, text), language)
                    val segmentLanguage = segment.language
                    if (segmentLanguage != null) {
                        knownSpeakers.add(segmentLanguage)
                    }
                    // Only final segments of a session with an id of zero or more are persisted
                    // and logged.
                    if (segment.isFinal && sessionId >= 0L) {
                        persistRecord(sessionId, chunk)
                        val speakerLabel = segment.speaker ?: "-"
                        val languageLabel = segment.language ?: "-"
                        val translationLength = segment.translation?.length ?: 0
                        val summary = "#" + index + " spk=" + speakerLabel + " lang=" + languageLabel + " src.len=" + segment.text.length + " tr.len=" + translationLength
                        // Text goes into the log only when that preference is on, and then cut to
                        // 40 characters.
                        if (UserPrefs.logSegmentText.value) {
                            val segmentTranslation = segment.translation
                            AppLog.log(
                                LogLevel.D, "seg",
                                summary + " src='" + segment.text.take(40) + "'" + (if (segmentTranslation != null) " tr='" + segmentTranslation.take(40) + "'" else ""),
                                true
                            )
                        } else {
                            AppLog.log(LogLevel.D, "seg", summary, false)
                        }
                        // A keyword is taken only from the session's first segment (index 0).
                        if (index == 0) {
                            val firstText = segment.text
                            val result = api.runForSession(sessionId) { api.extractKeyword(sessionId, firstText) }
                            if (result != null) {
                                hotwords.add(result)
                            }
                        }
                    }
                }
                // The whole ordered list is published once per batch, after every segment has been
                // merged.
                stateFlow.update { it.copy(segments = pendingSegments.values.toList()) }
                refreshBannerState()
            }
            is EngineErrorEvent -> {
                // Long silence, session-in-use and no-hours each end handling here, before the
                // engine is marked failed.
                if (event.longSilence) {
                    AppLog.log(LogLevel.I, "mc", "long-silence park expired; pausing session", false)
                    pauseRecording()
                    stateFlow.update { it.copy(message = context.getString(app.galdario.R.string.session_paused_after_long_silence)) }
                    return
                }
                if (event.inUse) {
                    onSessionInUse(event.inUseDetail)
                    return
                }
                if (event.noHours) {
                    pauseNoHoursLeft()
                    return
                }
                AppLog.log(LogLevel.W, "mc", "engine " + engine.id + " error fatal=" + event.fatal + " quota=" + event.quota + ": " + event.message, false)
                engineManager.setStatus(engine, if (event.quota) EngineStatus.AUTH_ERROR else EngineStatus.UNREACHABLE)
                val quota = event.quota
                // Neither quota nor fatal: only a message is shown and no fallback or retry is
                // scheduled.
                if (!quota && !event.fatal) {
                    stateFlow.update {
                        val kind = ErrorClassifier.classify(RuntimeException(event.message))
                        val text = if (kind != ErrorKind.Unknown) {
                            ErrorMessages.describe(kind, context, ErrorScope.Generic)
                        } else {
                            context.getString(app.galdario.R.string.err_service_unavailable)
                        }
                        it.copy(message = text)
                    }
                } else {
                    val name = engine.displayName
                    val notice = if (quota) {
                        context.getString(app.galdario.R.string.engine_out_of_credit, name)
                    } else {
                        context.getString(app.galdario.R.string.engine_failed, name)
                    }
                    if (!tryFallbackEngine(engine, notice)) {
                        stateFlow.update { it.copy(message = context.getString(app.galdario.R.string.engine_no_fallback, engine.displayName)) }
                        // The index is capped at 4, so attempts 0 to 4 wait 3, 6, 15, 30 and 60 s,
                        // and every later attempt waits 60 s. A segments event resets the count.
                        val delayMs = RECONNECT_BACKOFF_MS[Math.min(reconnectAttempts, 4)]
                        reconnectAttempts++
                        engineJob?.cancel()
                        engineJob = coroutineScope.launch {
                            delay(delayMs)
                            startTranscriptionIfReady()
                        }
                    }
                }
            }
            EngineClosedEvent -> {
                AppLog.log(LogLevel.I, "mc", "engine " + engine.id + " closed", false)
                // A pending close signal means this close was requested
                val expected = settings
                expected?.complete(Unit)
                if (stateFlow.value.status == RecordingStatus.RECORDING && expected == null) {
                    engineManager.setStatus(engine, EngineStatus.UNREACHABLE)
                    val notice = context.getString(app.galdario.R.string.engine_reconnecting)
                    if (!tryFallbackEngine(engine, notice)) {
                        launchJob(this, context.getString(app.galdario.R.string.engine_reconnecting), 6)
                    }
                }
            }
        }
    }

    fun isConnectingAttempt(sessionId: Long, attempt: Int): Boolean {
        synchronized(connectionLock) {
            // Only the latest attempt, still connecting, for the same session passes, so results
            // from older attempts are dropped.
            return attempt == requestCounter.get() && stateFlow.value.status == RecordingStatus.CONNECTING && stateFlow.value.sessionId == sessionId
        }
    }

    /**
     * Does nothing unless recording, so repeated calls pause once.
     */
    fun pauseRecording() {
        synchronized(connectionLock) {
            if (stateFlow.value.status == RecordingStatus.RECORDING) {
                Breadcrumbs.instance.add("pause")
                stateFlow.update { it.copy(status = RecordingStatus.PAUSING) }
                recomputeSessionState()
                stopRecording()
                isCancelled = true
                hoursCounter.reset()
                // Started lazily so activeJob is set and the completion handler is attached before
                // the body can run.
                val job = coroutineScope.launch(start = CoroutineStart.LAZY) {
                    persistSessionMetadata()
                }
                activeJob = job
                job.invokeOnCompletion {
                    // The identity check stops an older job that finishes late from clearing a
                    // newer one.
                    if (activeJob === job) {
                        activeJob = null
                    }
                }
                job.start()
            }
        }
    }

    companion object {
        // Reconnect delays, indexed by the number of failed attempts
        @JvmField
        val RECONNECT_BACKOFF_MS = longArrayOf(3000L, 6000L, 15000L, 30000L, 60000L)
    }
}
