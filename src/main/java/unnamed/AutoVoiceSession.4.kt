package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class AutoVoiceSession(
    val context: Context,
    val analytics: BackendApi,
    val settingsRepository: SettingsRepository,
    val wakeLockHolder: WakeLockHolder,
    val accountIdSource: ValueSource<String?>,
    val clientSettings: ValueSource<ClientSettings>,
    val notifier: MeetingNotifier?,
    val clipDao: ClipDao,
    val primaryFormatter: TextFormatter,
    val archiveStore: FileStore,
    val scope: CoroutineScope,
    val uiState: MutableStateFlow<SessionUiState>,
    val connectivityMonitor: ConnectivityMonitor,
    val secondaryFormatter: TextFormatter,
    val audioRouter: AudioRouter,
    val engineFactory: EngineFactory,
    val speakerIndex: LabelIndex,
    val uploadQueue: UploadQueue,
    val languageIndex: LabelIndex,
    val speakerRegistry: SpeakerRegistry,
) {

    @Volatile
    var released = false

    @Volatile
    var speakerPromptShown = false
    var currentChunkMs = 0L

    @Volatile
    var speakerPromptCount = 0
    var currentChunk = 0
    var meetingUid: String? = null
    var chunksInSession = 0

    @Volatile
    var finalized = false
    var restartCount = 0
    var summaryRequested = false
    var sessionStartedAt = 0L

    @Volatile
    var lastHeartbeatAt = 0L
    var resumedAtMs = 0L
    var currentEntry: AudioEntry? = null
    var lastChunkIndex = 0
    var nextChunkIndex = 0
    var currentSession: ResumeSnapshot? = null
    var lastActivityAt = 0L

    @Volatile
    var stopRequested = false
    var finishing = false
    var uploading = false
    var interrupted = false
    var lastChunkAt = 0L
    var recorder: Recorder? = null
    var baseLanguage: Pair<String, String>? = null
    var storedLanguage: String? = null
    var activeLanguage: LanguageGuess? = null
    var pendingLanguage: String? = null
    var autoPairMatched = false
    var autoPairMismatch = false
    var languageCheckedAt = 0L
    var languageSwitchAt = 0L
    var languageSwitches = 0
    var primaryStore: FileStore? = null
    var client: TranscriptionClient? = null
    var languageLocked = false
    var audioSource: AudioSource? = null
    var detectionCount = 0
    var sink: Sink? = null
    var detectionMs = 0L
    var encoder: Encoder? = null
    var detectionJob: Job? = null
    var timerJob: Job? = null
    var retryCount = 0
    var watchJob: Job? = null

    @Volatile
    var activeRunId: Long? = null

    @Volatile
    var fallbackActive = false

    @Volatile
    var fallbackAt = 0L

    val engineLock = Any()
    var engineMeetingId = 0L
    val lock = Any()
    val pendingSegments = TreeMap<Int, ChunkInfo>()
    var freshStart = false
    val recorded = AtomicLong()
    val requestCounter = AtomicInteger()
    val connectionLock = Any()
    lateinit var currentConfig: LanguagePolicy
    val languageVotes = HashMap<String, Int>()
    val languageScores = HashMap<String, Long>()
    val triedEngines = HashSet<String>()
    val seenSpeakers = HashSet<String>()
    var markers: List<Any?>? = null
    val pendingUploads = LinkedHashSet<String>()

    /**
     * Starts or restores the recording session for [meetingId], unless [handshakeGeneration]
     * is no longer the current request.
     */
    suspend fun beginSession(
        meetingId: Long,
        config: EngineConfig,
        startTime: Long,
        pendingClips: List<ChunkInfo>,
        starting: Int,
        handshakeGeneration: Int,
        sessionExisted: Boolean,
        resumeSession: ResumeSnapshot?,
        normalizedLanguageCode: LanguagePolicy,
        languageIsExplicit: Boolean,
        languageSelection: SpellRequest?,
        selectedLangDisplay: String?
    ) {

        // A stop that arrived after this request began bumps requestCounter, so a stale generation
        // aborts here. It first undoes the request's effect: prepareSession when the session
        // existed, otherwise restoreSnapshot when one was given. Rollback errors are swallowed so
        // the abort always returns quietly.
        if (handshakeGeneration != requestCounter.get()) {
            Logger2.log(LogLevel.I, "mc", "beginSession superseded by stop; aborting", false)
            try {
                if (sessionExisted) analytics.prepareSession(meetingId)
                else if (resumeSession != null) analytics.restoreSnapshot(resumeSession)
            } catch (e: Throwable) {
                // failures while rolling back are ignored
            }
            return
        }

        // Throws if the meeting was removed between the request and this point.
        val meeting = analytics.findMeeting(meetingId) ?: error("meeting disappeared during session start")
        meetingUid = meeting.uid
        markers = analytics.listMarkers(meetingId)

        pendingUploads.clear()
        finalized = false
        pendingSegments.clear()

        currentConfig = normalizedLanguageCode
        val pair = normalizedLanguageCode.pair
        baseLanguage = pair
        // Per-session language, detection, fallback and speaker-prompt state is reset so nothing
        // carries over from a previous session.
        activeLanguage = null

        // whether the base language is one of the two languages of the configured pair
        val pairMatched = pair != null &&
            listOf(pair.first, pair.second).contains(LanguageCodes.code(normalizedLanguageCode.base))
        val mode = normalizedLanguageCode.mode
        autoPairMatched = mode == LanguageMode.AUTO && pairMatched
        autoPairMismatch = mode == LanguageMode.AUTO && normalizedLanguageCode.pair != null && !pairMatched
        pendingLanguage = selectedLangDisplay

        languageCheckedAt = 0L
        languageSwitchAt = 0L
        languageSwitches = 0
        languageVotes.clear()
        languageScores.clear()
        languageLocked = false
        detectionCount = 0
        detectionMs = 0L
        detectionJob?.cancel(null)
        detectionJob = null
        retryCount = 0
        triedEngines.clear()
        fallbackActive = false
        fallbackAt = 0L
        seenSpeakers.clear()
        speakerPromptShown = false
        speakerPromptCount = 0
        summaryRequested = false

        // pendingSegments is keyed and ordered by chunk index, so a duplicate index keeps the
        // later clip and the published chunks list is ascending.
        for (chunk in pendingClips) {
            pendingSegments[chunk.index] = chunk
        }

        currentChunk = starting
        currentChunkMs = 0L
        chunksInSession = 0
        resumedAtMs = startTime
        sessionStartedAt = System.currentTimeMillis()
        lastActivityAt = sessionStartedAt
        recorded.set(0L)
        stopRequested = false
        finishing = false
        uploading = false
        interrupted = false
        freshStart = sessionExisted
        currentSession = resumeSession

        val connected: Boolean
        // The generation check, the CONNECTING check and the UI publish happen as one step under
        // connectionLock. If either check fails, the same rollback as above runs and nothing is
        // started.
        synchronized(connectionLock) {
            if (handshakeGeneration == requestCounter.get() && uiState.value.status == RecordingStatus.CONNECTING) {
                uiState.update {
                    val policy = currentConfig
                    it.copy(
                        meetingId = meetingId,
                        chunks = pendingSegments.values.toList(),
                        languagePair = policy.pair,
                        languagePolicy = policy,
                        spellRequest = languageSelection,
                        languageIsExplicit = languageIsExplicit
                    )
                }
                connected = true
            } else {
                connected = false
            }
        }

        if (!connected) {
            try {
                if (sessionExisted) analytics.prepareSession(meetingId)
                else if (resumeSession != null) analytics.restoreSnapshot(resumeSession)
            } catch (e: Throwable) {
                // failures while rolling back are ignored
            }
            return
        }

        // engineMeetingId and the client are replaced together under engineLock.
        synchronized(engineLock) {
            val settings = clientSettings.current()
            engineMeetingId = meetingId
            client = TranscriptionClient(settings.address, settings.token, FeatureFlags.verboseLogging.value)
            SessionTrace.attach(meetingId) { uiState.value }
        }
        SessionTrace.mark(
            "session",
            "meeting" to meetingId,
            "engine" to config.name,
            "base" to LanguageCodes.code(currentConfig.base),
            "resumedAtMs" to startTime
        )

        val startMode = if (sessionExisted) "start" else "restore"
        // A language selection's variant overrides the policy's variant.
        val variant = if (languageSelection != null) languageSelection.variant else currentConfig.variant
        logLanguageMode(
            startMode,
            variant,
            languageSelection?.note,
            languageSelection?.extras,
            languageSelection?.source?.name?.lowercase(Locale.ROOT)
        )

        val registry = speakerRegistry
        var saved = SpeakerStore.load(meeting.uid)
        // The registry is reset in place under its own lock. Sample, enrollment and scratch byte
        // arrays are zero-filled before their references are dropped. generation and epoch are
        // bumped.
        synchronized(registry.lock) {
            val buffers = ArrayList<ByteArray>()
            for (profile in registry.profiles.values) {
                buffers.addAll(SpeakerRegistry.buffersOf(profile).toList())
            }
            val sampleData = registry.samples.values.map { it.data }
            val toWipe = buffers + sampleData + listOfNotNull(registry.enrollment?.embedding)
            registry.enrollment?.buffer?.fill(0)
            SpeakerRegistry.wipeAll(toWipe)
            for (profile in registry.profiles.values) {
                SpeakerRegistry.release(profile)
            }
            registry.profiles.clear()
            registry.assignments.clear()
            registry.candidates.clear()
            registry.history.clear()
            registry.lastMatchAt = Long.MIN_VALUE
            registry.blockedNames.clear()
            registry.scores.clear()
            registry.activeSpeaker = null
            registry.lastSwitchAt = Long.MIN_VALUE
            registry.matchState = MatchState(false, false)
            registry.enrollment = null
            registry.enrollmentStartedAt = 0L
            registry.pending.clear()
            for (sample in registry.samples.values) {
                sample.data.fill(0)
            }
            registry.samples.clear()
            registry.scratch.fill(0)
            registry.processedMs = 0L
            registry.lastUpdateMs = 0L
            registry.lastSpeaker = null
            registry.generation += 1L
            registry.epoch += 1L
            registry.matchCount = 0L
            registry.missCount = 0L

            // With no stored speaker data, defaults are used.
            if (saved == null) {
                saved = SavedSpeakers()
            }
            val snapshot = saved!!
            val consent = snapshot.consent
            registry.consent = consent
            // saved speakers are ignored when opted out, declined, too many or with an over-long name
            val disabled = if (!snapshot.optedOut && consent != Consent.DECLINED &&
                snapshot.blockedNames.size <= registry.maxNames
            ) {
                snapshot.blockedNames.any { it.trim().length > 64 }
            } else {
                true
            }
            registry.disabled = disabled

            if (!disabled) {
                // Trimmed blank names are dropped, and at most maxNames are kept.
                val names = snapshot.blockedNames.asSequence()
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .take(registry.maxNames)
                for (name in names) {
                    registry.blockedNames.add(name)
                }
            }

            if (!registry.disabled) {
                // take(maxProfiles) counts entries before the name checks, so skipped entries
                // still use up the limit. With maxProfiles 3 and a blank first key, at most 2
                // profiles load.
                for ((key, value) in snapshot.profiles.entries.asSequence().take(registry.maxProfiles)) {
                    val name = key.trim()
                    if (name.length != 0 && name.length <= 64 && !registry.blockedNames.contains(name)) {
                        val profile = SpeakerProfile()
                        registry.init(profile)
                        // Stored values are clamped. A negative addedAt or durationMs becomes 0,
                        // tier is kept within 0..4, and confidence within 0.0..1.0 unless it is
                        // null.
                        profile.addedAt = if (value.addedAt < 0L) 0L else value.addedAt
                        profile.label = value.label
                        profile.tier = value.tier.coerceIn(0, 4)
                        profile.confidence = value.confidence?.coerceIn(0.0, 1.0)
                        profile.tag = value.tag
                        profile.durationMs = if (value.durationMs < 0L) 0L else value.durationMs
                        registry.profiles[name] = profile
                    }
                }
            }
            // consentSince is 0 only when consent is ACCEPTED, and null otherwise.
            registry.consentSince = if (registry.consent == Consent.ACCEPTED) 0L else null
        }

        speakerRegistry.resumeAt(resumedAtMs)
        refreshLanguageSets()

        // The language index is rebuilt from the pending clips only.
        languageIndex.byKey.clear()
        languageIndex.byLanguage.clear()
        languageIndex.count = 0
        for (chunk in pendingClips) {
            languageIndex.register(chunk.speaker, LanguageTags.normalize(chunk.language, chunk.region), chunk.language)
        }

        lastChunkIndex = starting
        nextChunkIndex = starting
        lastChunkAt = sessionStartedAt

        // When the clip cannot start, the method returns before the engine and recorder start,
        // even though the UI already shows this meeting.
        if (!startClip(meetingId, resumedAtMs, lastChunkAt, handshakeGeneration)) {
            return
        }

        startEngine(config, emptyList())
        startRecording()
        watchJob = scope.launch { refreshBannerState() }

        // Only CONNECTING is promoted. If a stop already changed the status, it is left untouched.
        uiState.update {
            if (it.status == RecordingStatus.CONNECTING) it.copy(status = RecordingStatus.RECORDING) else it
        }

        // Follow-up work runs only if this request is still current and recording for this
        // meeting. The announcement also needs both a notifier and an account id.
        if (uiState.value.status == RecordingStatus.RECORDING &&
            uiState.value.meetingId == meetingId &&
            handshakeGeneration == requestCounter.get()
        ) {
            recomputeSessionState()
            val uid = meeting.uid
            val notifier = notifier
            if (notifier != null) {
                val accountId = accountIdSource.current()
                if (accountId != null) {
                    scope.launch { notifier.announce(meetingId, uid, accountId) }
                }
            }
            FeatureFlags.recordLanguage(storedLanguage, languageSummary(currentConfig))
        }
    }

}
