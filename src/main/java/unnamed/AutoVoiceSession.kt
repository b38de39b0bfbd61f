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
import app.galdario.GaldaRioApp
import app.galdario.R
import app.galdario.session.RecordingService
import java.io.File
import java.io.IOException
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The primary constructor builds an empty session. The many lateinit collaborators must then be
 * set by create() or by one of the secondary constructors, each of which sets only its own subset,
 * before any method that reads them runs.
 */
class AutoVoiceSession() {

    /**
     * Shared constants and static helpers; several take the session as a parameter so Java callers
     * can reach instance state through the companion.
     */
    companion object {
        /**
         * Retry spacing after an engine fallback: tryFallback indexes it with minOf(failureCount,
         * 3), so the first failure waits 15 s and the fourth and later ones wait 120 s.
         */
        @JvmField
        val RETRY_BACKOFF_MS = longArrayOf(15_000L, 30_000L, 60_000L, 120_000L)

        @JvmField
        val backoffDelays = longArrayOf(3_000L, 6_000L, 15_000L, 30_000L, 60_000L)

        /**
         * True only when both the generation counter and the session id in the UI state still
         * match what the caller captured. This reads generation, not requestCounter, so it is a
         * separate staleness check from isCurrentGeneration.
         */
        @JvmStatic
        fun isCurrent(expectedGeneration: Int, session: AutoVoiceSession, sessionId: Long): Boolean =
            expectedGeneration == session.generation.get() && sessionId == session.mutableState.value.sessionId

        /**
         * Picks the time a turn is anchored to. A fixed anchor's time is used as is, even when
         * zero; a relative anchor's time is used only when positive; no anchor or null gives
         * fallbackMs. Example: RelativeTimeAnchor(0) with fallback 5000 gives 5000.
         */
        @JvmStatic
        fun resolveAnchorTime(anchor: TimeAnchor?, fallbackMs: Long): Long {
            // The when is exhaustive over the anchor kinds plus null, so a new TimeAnchor subtype
            // would not compile here without a branch.
            return when (anchor) {
                is FixedTimeAnchor -> anchor.timeMs
                is RelativeTimeAnchor -> anchor.timeMs.takeIf { it > 0L } ?: fallbackMs
                NoTimeAnchor, null -> fallbackMs
            }
        }

        /**
         * Rebuilds an in-memory Turn from a stored row. It is always final and persisted, and its
         * role is FLOOR only when the stored role is exactly "floor", which is the string
         * persistRecord writes for floor turns; any other value becomes PRESENTER.
         */
        @JvmStatic
        fun toTurn(entity: TurnEntity, baseTimeMs: Long): Turn {
            // Stored turns without an absolute time are placed relative to the session start.
            val absoluteTimeMs = entity.absoluteTimeMs.takeIf { it > 0L } ?: (baseTimeMs + entity.startMs)
            // Worked example of the time fallback: absoluteTimeMs 0, baseTimeMs 1_000_000 and
            // startMs 2_500 give an absolute time of 1_002_500; a stored positive absolute time is
            // kept unchanged.
            return Turn(
                index = entity.index,
                startMs = entity.startMs,
                endMs = entity.endMs,
                absoluteTimeMs = absoluteTimeMs,
                sourceLanguage = entity.sourceLanguage,
                targetLanguage = entity.targetLanguage,
                text = entity.text,
                translation = entity.translation,
                isFinal = true,
                altText = entity.altText,
                altTranslation = entity.altTranslation,
                isPersisted = true,
                role = if (entity.role == "floor") SpeakerRole.FLOOR else SpeakerRole.PRESENTER,
                flagged = entity.flagged,
                speakerId = entity.speakerId,
                speakerName = entity.speakerName,
                editedAtMs = entity.editedAtMs,
                note = entity.note,
            )
        }

        /**
         * Builds a comparable snapshot of the language setup from languageConfig: the normalized
         * base language and the pair in sorted order, so ("fr", "en") and ("en", "fr") yield the
         * same snapshot.
         */
        @JvmStatic
        fun languageSnapshot(session: AutoVoiceSession): LanguageSnapshot {
            val config = session.languageConfig
            val language = LanguageCodes.normalize(config.baseLanguage)
            val pair = config.pair
            val sortedPair = if (pair != null) {
                // Sorting is plain string order of the two codes; the first element of the result
                // is the alphabetically smaller code, whatever order the config held them in.
                val sorted = listOf(pair.first, pair.second).sorted()
                Pair(sorted[0], sorted[1])
            } else {
                null
            }
            // A config without a pair gives a snapshot with a null pair, so target-only setups
            // compare equal when their base languages match.
            return LanguageSnapshot(language, sortedPair)
        }

        // Reconnect delays, indexed by the number of failed attempts
        @JvmField
        val RECONNECT_BACKOFF_MS = longArrayOf(3000L, 6000L, 15000L, 30000L, 60000L)

        // How long a banner stays on the live screen.
        const val BANNER_MS = 6_000L

        /**
         * The app's recording session: made once over the app's meetings service, backend client,
         * meeting assistant and engines, with the signed-in account's token and account read when
         * needed.
         */
        @JvmStatic
        fun create(
            context: Context,
            api: AiService,
            backend: BackendApi,
            assistant: MeetingAiClient,
            engines: EngineGateway,
            token: () -> String?,
            account: () -> AccountInfo?,
            accountState: () -> Any?,
        ): AutoVoiceSession {
            // The session is built with the no-argument constructor, and every collaborator is
            // then assigned directly, so create() is the one path that fills all lateinit fields.
            val session = AutoVoiceSession()
            // On the main thread, as the engine-side constructor sets it: a start runs from startEngine to RECORDING before
            // an engine event is handled.
            session.coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
            // applicationContext can be null for some contexts (for example during early
            // construction); the given context is used then.
            val app = context.applicationContext ?: context
            // The safe cast leaves audio null when the service is missing; OutputRouter receives
            // that null, and outputDevices returns an empty list for a null manager.
            val audio = app.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            val prefs = app.getSharedPreferences("mn_prefs", Context.MODE_PRIVATE)
            // One provider over the token lambda serves as both httpClient and fallbackClient, so
            // every current() read gives the token at that moment.
            val tokens = SettingsProvider(token)
            session.context = app
            session.api = api
            // api and aiService are the same object; code elsewhere in the class reads one name or
            // the other.
            session.aiService = api
            session.analytics = backend
            session.timeSource = assistant
            // engineManager and manager are the same gateway; resolveEngineType and startEngine
            // read engineManager, while tryFallback reads manager.
            session.engineManager = engines
            session.manager = engines
            session.httpClient = tokens
            session.fallbackClient = tokens
            // credentials.current() always yields an AccountInfo here, since a placeholder is
            // built when no account is signed in; startRecordingSession, refreshLanguage and
            // onSpeechHeard cast its result to AccountInfo.
            session.credentials = SettingsProvider { account() ?: AccountInfo("", null, null, null, false, 0L, 0L) }
            // tokenSource reads accountState lazily, on each use rather than once at creation.
            session.tokenSource = TokenSource(accountState)
            // The transcript repository is bound to the store of api and reads the current account
            // from it when it needs one.
            val transcript = TranscriptRepository(api.store) { api.currentAccount() }
            // repository and eventBus2 are the same TranscriptRepository instance.
            session.repository = transcript
            session.eventBus2 = transcript
            // audioCache and cardBuilder are separate PathBuilder instances, both created with 0.
            session.audioCache = PathBuilder(0)
            session.cardBuilder = PathBuilder(0)
            session.audioSession = FileWriter()
            // mediaStore and clipStore are separate ClipStore instances; sealPendingClip and
            // uploadFile seal clips against clipStore.
            session.mediaStore = ClipStore()
            session.clipStore = ClipStore()
            session.audioConfig = AudioConfig()
            // The anonymous object adds the PreferenceStore type to the platform preferences by
            // delegating every SharedPreferences call to prefs.
            session.preferences = object : PreferenceStore, android.content.SharedPreferences by prefs {}
            // audioBuffer is the one stopRecording resets; mainBuffer is a second, separate
            // buffer.
            session.audioBuffer = AudioBuffer()
            session.mainBuffer = AudioBuffer()
            session.leaseSlot = LeaseSlot()
            // The session clock: getRecordedTotal reads its position, and beginSession,
            // restartEngine, startRecording and resumeAfterPause move its base.
            session.hoursCounter = SessionClock()
            // The initial session config takes the current default language with no extra
            // languages or terms.
            session.sessionConfig = SessionConfig(DefaultLanguage.language.value, emptyList(), emptyList(), null)
            session.transcriptStore = TranscriptStore()
            session.usageMeter = UsageMeter()
            // Cloud and fallback endpoints are separate objects over the same token lambda;
            // startEngine hands cloudEndpoint to each cloud run.
            session.cloudEndpoint = AudioEndpoint(token)
            session.fallbackEndpoint = AudioEndpoint(token)
            // Each audio helper gets its own instance; OutputRouter is the only one given the
            // platform AudioManager.
            session.audioFocus = AudioFocusHelper()
            session.inputMonitor = AudioInputMonitor()
            session.audioFeed = AudioFeed()
            session.outputRouter = OutputRouter(audio)
            session.onsetTracker = OnsetTracker()
            // runCounter numbers engine runs in startEngine; speakerIndex is rebased there to the
            // highest numeric speaker already seen.
            session.runCounter = IndexCounter()
            session.speakerIndex = IndexCounter()
            session.sampleCounter = SampleCounter()
            session.settingsRepository = SettingsRepository()
            session.wakeLockHolder = WakeLockHolder()
            // A blank or missing account id reads as null, and beginSession then skips the
            // notifier's announce call, which needs a non-null account id.
            session.accountIdSource = object : ValueSource<String?> {
                override fun getValue(): Any? = account()?.id?.takeIf { it.isNotBlank() }
            }
            // Each read builds fresh client settings with the token current at that moment;
            // beginSession reads it under engineLock to build the TranscriptionClient.
            session.clientSettings = object : ValueSource<ClientSettings> {
                override fun getValue(): Any = ClientSettings("https://service.example/api", token())
            }
            session.clipDao = ClipDao()
            session.primaryFormatter = TextFormatter()
            session.secondaryFormatter = TextFormatter()
            // archiveStore and fileStore share one store over the audio directory in app files,
            // the same directory startClip and openClip write their meeting clip files into.
            session.archiveStore = FileStore(java.io.File(app.filesDir, "audio"))
            session.fileStore = session.archiveStore
            session.connectivityMonitor = ConnectivityMonitor()
            // router and audioRouter are the same object.
            session.audioRouter = AudioRouter()
            session.router = session.audioRouter
            session.engineFactory = EngineFactory()
            session.uploadQueue = UploadQueue()
            session.languageIndex = LabelIndex()
            session.speakerRegistry = SpeakerRegistry()
            session.usageTracker = UsageTracker()
            session.networkStatus = NetworkStatus()
            session.inputDevice = AudioDevice()
            session.outputDevice = AudioDevice()
            session.ttsEngine = TtsEngine()
            session.speechClient = SpeechClient()
            // finishSession adds each generated title the match check accepts to this set, which
            // it also passes into that check.
            session.blockedLanguages = HashSet()
            // The session store reads session.state, which at this point is still the same flow as
            // mutableState and stateFlow.
            session.store = SessionStore(session.state)
            session.transcriber = Transcriber()
            session.uploader = Uploader()
            session.transcoder = Transcoder()
            session.metrics = MetricsRecorder()
            // The controller maps start to resumeAfterPause and stop to a stop with reason
            // "controller" that is not forced.
            session.engineController = object : EngineController {
                override suspend fun start() = session.resumeAfterPause()
                override suspend fun stop() = session.stopSession("controller", false)
            }
            // Both queue callbacks launch on scope, which runs one task at a time; sample
            // submission and archive upload therefore never run in parallel with each other.
            session.autoVoiceQueue = AutoVoiceQueue(
                { clip -> session.scope.launch { session.submitAutoVoice(clip) } },
                { clip -> session.scope.launch { session.uploadVoiceReference(clip) } },
            )
            // An enrolled voice is added to the state's enrolledVoices; withdrawAutoVoice removes
            // it again.
            session.voiceListener = VoiceListener { id -> session.stateFlow.update { it.copy(enrolledVoices = it.enrolledVoices + id) } }
            // Starting policy: target mode, locked, translating into the normalized default
            // language with no pair and boundary index 0; beginSession replaces it with the
            // meeting's own policy.
            session.currentConfig = LanguagePolicy(
                RecordingMode.TARGET, LanguageCodes.normalize(DefaultLanguage.language.value), null, true,
                EffectiveMode.TARGET, null, 0,
            )
            // languagePolicy starts as the same object as currentConfig; applyConfig and
            // rebaseBoundary later replace languagePolicy alone.
            session.languagePolicy = session.currentConfig
            return session
        }

        /**
         * The mask argument is not used: the call shows message as the live screen's banner
         * through the instance launchJob.
         */
        @JvmStatic
        fun launchJob(session: AutoVoiceSession, message: String, mask: Int) = session.launchJob(message)

        /** A language-policy change is still current: same start request and same meeting. */
        @JvmStatic
        fun isCurrentGeneration(generation: Int, session: AutoVoiceSession, meetingId: Long): Boolean =
            generation == session.requestCounter.get() && meetingId == session.stateFlow.value.meetingId

        /** Where the next engine run translates to: the policy's target, and its pair when translating both ways. */
        @JvmStatic
        fun translationTarget(session: AutoVoiceSession): TranslationTarget {
            // The next run's target follows the last applied policy, not languageConfig, for the
            // base language.
            val policy = session.languagePolicy
            // With no policy yet, the default language is used; either way the code is normalized.
            val base = LanguageCodes.normalize(policy?.targetLanguage ?: DefaultLanguage.language.value)
            // In automatic mode the detected pair lives in languageConfig rather than in the
            // policy, so the pair falls back to it. Example: policy pair null, languageConfig pair
            // ("en","de") gives target ("en", ("en","de")) when the policy target is "en".
            @Suppress("UNCHECKED_CAST")
            val pair = (policy?.effectivePair ?: session.languageConfig.pair) as Pair<String, String>?
            return TranslationTarget(base, pair)
        }

        /** The engine route the session runs now: engine and translation target. */
        @JvmStatic
        fun buildSnapshot(session: AutoVoiceSession): PendingUpload =
            PendingUpload(session.stateFlow.value.engine, translationTarget(session))
    }

    /**
     * Builds a session with only the transcript-side collaborators set; the others stay unset
     * until assigned, and reading one before that throws UninitializedPropertyAccessException.
     */
    @Throws(IOException::class)
    constructor(
        context: Context,
        repository: TranscriptRepository,
        usageTracker: UsageTracker,
        networkStatus: NetworkStatus,
        inputDevice: AudioDevice,
        outputDevice: AudioDevice,
        analytics: BackendApi,
        ttsEngine: TtsEngine,
        fileStore: FileStore,
        speechClient: SpeechClient,
    ) : this() {
        this.context = context
        this.repository = repository
        this.usageTracker = usageTracker
        this.networkStatus = networkStatus
        this.inputDevice = inputDevice
        this.outputDevice = outputDevice
        this.analytics = analytics
        this.ttsEngine = ttsEngine
        this.fileStore = fileStore
        this.speechClient = speechClient
    }

    /**
     * Persistence of turns and language boundaries: persistRecord saves turns, runBoundaryRequest
     * saves boundaries, and evaluateSalience marks key segments and speaker names through it.
     */
    lateinit var repository: TranscriptRepository
    lateinit var usageTracker: UsageTracker
    lateinit var networkStatus: NetworkStatus
    lateinit var inputDevice: AudioDevice
    lateinit var outputDevice: AudioDevice
    lateinit var ttsEngine: TtsEngine
    lateinit var fileStore: FileStore
    lateinit var speechClient: SpeechClient

    @Volatile
    var isStopping = false

    @Volatile
    var isReconnecting = false
    var sessionStartMs = 0L

    @Volatile
    var reconnectAttempt = 0
    var turnCount = 0
    var lastErrorCode: String? = null
    var segmentIndex = 0

    @Volatile
    var isMuted = false
    var pendingUploadCount = 0
    var hasStarted = false
    var lastAudioMs = 0L

    @Volatile
    var lastActivityMs = 0L
    var pausedAtMs = 0L

    @Volatile
    var inputLevel = 0f
    var recordingSink: RecordingSink? = null
    var droppedChunkCount = 0
    var retryCount = 0
    var connectionPhase: ConnectionPhase? = null
    var connectedAtMs = 0L

    @Volatile
    var isConnected = false
    var isPaused = false
    var isFinishing = false
    var isSaving = false
    var pausedDurationMs = 0L
    var streamConnection: StreamConnection? = null
    var uploadQueue: UploadQueue? = null
    var pendingPair: Pair<String, String>? = null
    var recordingPath: String? = null
    var lastLanguageSnapshot: LanguageSnapshot? = null
    var activeLanguageKey: String? = null
    var isRestarting = false
    var hasAudio = false
    var firstChunkAtMs = 0L
    var lastChunkAtMs = 0L
    var chunkCount = 0
    var activeSpeechClient: SpeechClient? = null
    var isUploading = false
    @JvmField
    var tokenSource: TokenSource? = null
    var isFlushing = false
    var audioCapture: AudioCapture? = null
    var restartCount = 0
    var recordingCallback: RecordingCallback? = null
    var lastRestartMs = 0L
    var chunkEncoder: ChunkEncoder? = null
    var captureJob: TaskHandle? = null
    var uploadJob: TaskHandle? = null
    var failureCount = 0
    var flushJob: TaskHandle? = null

    @Volatile
    var pendingSessionId: Long? = null

    @Volatile
    var isReleased = false

    @Volatile
    var lastPartialMs = 0L

    // Uncaught failures in session tasks are absorbed here.
    @JvmField
    var scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default.limitedParallelism(1) + CoroutineExceptionHandler { _, _ -> }
    )
    /**
     * The single initial UI state; state, stateFlow and uiState all start by pointing at this same
     * flow object.
     */
    @Suppress("UNCHECKED_CAST")
    val mutableState: ValueStateFlow<SessionUiState> = StateFlows.newStateFlow(SessionUiState()) as ValueStateFlow<SessionUiState>
    /**
     * Public alias of mutableState for readers; updates through either name are the same update.
     */
    @JvmField
    val state: ValueStateFlow<SessionUiState> = mutableState

    // The signed-in account as the Settings screen reads it through the session (AccountSession).
    @JvmField val user: AccountSession.User = AccountSession.user
    @JvmField val email: StateCell = AccountSession.email
    @JvmField val accountNote: StateCell = AccountSession.accountNote
    @JvmField val accountFlags: StateCell = AccountSession.accountFlags
    @JvmField val balance: StateCell = AccountSession.balance
    @JvmField val identities: StateCell = AccountSession.identities
    /**
     * Lazy because context is assigned after construction; the store is created on first use over
     * the same audio directory as the clip files.
     */
    val audioStore: FileStore by lazy { FileStore(File(context.filesDir, "audio")) }
    val stateLock = Any()
    var currentSegmentId = -1L
    val audioLock = Any()
    /**
     * Lazy for the same reason: it needs the application context, which only exists once context
     * is set.
     */
    val audioRoute: AudioRouteMonitor by lazy { AudioRouteMonitor(context.applicationContext) }
    val turnBuffer = TurnBuffer()
    val persistQueue = WorkQueue(1)
    /**
     * Turns keyed by index and kept sorted; refreshLanguageSets reads the source languages of the
     * final ones.
     */
    val turns = TreeMap<Int, Turn>()
    val seenSegments = LinkedHashSet<String>()
    var isFirstChunk = true
    val audioBytesWritten = AtomicLong()
    /**
     * isCurrent compares callers' captured values with this counter.
     */
    val generation = AtomicInteger()
    val turnLock = Any()
    /**
     * Default language config before a meeting starts: target mode with base "en", no pair,
     * locked, target routing and revision 0. beginSession, requestPolicy and
     * restoreTargetLanguageNow overwrite it; applyLanguageChange requires its mode to be AUTO.
     */
    var languageConfig = LanguageConfig(
        LanguageMode.TARGET,
        LanguageKeys.canonical("en"),
        null,
        true,
        TranslationRouting.TARGET,
        null,
        0,
    )
    val turnMerger = TurnMerger()
    /**
     * Its counter gives ascending ids to LanguageChangeEvent values, so the screen can tell two
     * changes apart even when they carry the same pair.
     */
    val changeEvents = LanguageDecisions(0)
    /**
     * Factory for the decision notices that applyLanguageChange and suggestLanguage show.
     */
    val decisions = LanguageDecisions(1)
    val languageFirstSeen = HashMap<String, Long>()
    val languageTurnCounts = HashMap<String, Int>()
    val announcedLanguages = HashSet<String>()
    val failedUploads = HashSet<String>()
    var extraLanguages: List<String> = emptyList()
    /**
     * Languages explicitly asked for; refreshLanguageSets merges them in after the languages heard
     * in final turns, keeping insertion order.
     */
    val requestedLanguages = LinkedHashSet<String>()
    val languageQueue = WorkQueue(6)
    /**
     * The pack manager calls back into refreshLanguageSets when pack state changes and normalizes
     * language codes through LanguageCodes.
     */
    val packManager = LanguagePackManager(
        { refreshLanguageSets() },
        { language: String -> LanguageCodes.normalize(language) },
    )

    /**
     * Fire-and-forget stop on scope; the force flag only reaches stopSession's log line, since
     * stopRecording2 takes no force argument.
     */
    fun stopSessionAsync(reason: String, force: Boolean = false) {
        scope.launch { stopSession(reason, force) }
    }

    /**
     * Persists one language boundary; a null boundary, as rebaseBoundary returns when nothing
     * moved, is a no-op.
     */
    suspend fun runBoundaryRequest(boundary: LanguageBoundary?) {
        if (boundary == null) {
            return
        }
        val result = runCatching {
            repository.saveLanguageBoundary(
                boundary.sessionId,
                boundary.config,
                boundary.decision?.let { DecisionRecords.toRecord(it) },
                boundary.reason,
            )
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // The error is shown only if the session and config are still the ones the boundary
            // was made for, so a late failure from an older boundary does not put an error on a
            // newer state.
            if (mutableState.value.sessionId == boundary.sessionId && languageConfig == boundary.config) {
                mutableState.update { it.copy(errorMessage = context.getString(R.string.err_unexpected)) }
            }
            // The failure is logged whether or not it was shown.
            AppLog.error("mc", "language boundary persistence failed", error)
        }
    }

    /**
     * Classifies a turn's text as noise and stores it with that classification; the result is
     * whatever the repository's saveTurn returns.
     */
    suspend fun persistRecord(sessionId: Long, turn: Turn): Any? {
        val fillerWords = TranscriptNoise.fillerWords
        val text = turn.text.trim()
        // 2: matches a noise pattern; 1: has words beyond the filler set; 0: otherwise.
        var classification = 0
        // An empty or whitespace-only text stays at classification 0 without any pattern checks.
        if (text.isNotEmpty()) {
            // The noise patterns are matched against text and translation together, so a credit or
            // outro line caught only in the translation still marks the turn as noise.
            val combined = text + " " + (turn.translation ?: "")
            // Any one of the four noise patterns is enough for classification 2.
            if (!TranscriptNoise.creditLinePattern.containsMatchIn(combined) &&
                !TranscriptNoise.outroPattern.containsMatchIn(combined) &&
                !TranscriptNoise.symbolOnlyPattern.containsMatchIn(combined) &&
                !TranscriptNoise.bracketTagPattern.containsMatchIn(combined)
            ) {
                // Words are taken from the original text only, not from the translation.
                val words = TranscriptNoise.wordPattern.findAll(text).map { it.value }.toList()
                // At least one word must lie outside the filler set; a text made only of filler
                // words stays at 0.
                if (words.isNotEmpty() && words.any { it !in fillerWords }) {
                    // Catches short texts of at most 6 characters whose letters and digits all
                    // occur in some filler word. If the filler set held "uh", then "hu" (not
                    // itself a filler word) passes the check above but is caught here because h
                    // and u both occur in "uh", so it stays 0.
                    val onlyFillerChars = text.length <= 6 && text.all { char ->
                        !char.isLetterOrDigit() || fillerWords.any { it.contains(char) }
                    }
                    if (!onlyFillerChars) {
                        classification = 1
                    }
                }
            } else {
                classification = 2
            }
        }
        // The role is stored as a string; toTurn reads "floor" back as FLOOR, so these two
        // spellings must match.
        val role = if (turn.role == SpeakerRole.FLOOR) "floor" else "presenter"
        // TurnEntity is built positionally; the argument order must follow its constructor, with
        // classification placed after the alternate translation.
        val entity = TurnEntity(
            sessionId,
            turn.index,
            turn.startMs,
            turn.endMs,
            turn.sourceLanguage,
            turn.targetLanguage,
            turn.text,
            turn.translation,
            turn.altText,
            turn.altTranslation,
            classification,
            turn.flagged,
            turn.speakerId,
            turn.speakerName,
            turn.editedAtMs,
            turn.note,
            role,
            turn.absoluteTimeMs,
        )
        // Returns the repository's result unchanged; exceptions from the save reach the caller.
        return repository.saveTurn(entity)
    }

    /**
     * Applies an automatically detected pair, or null for target or multilingual mode, and returns
     * true only when the config was applied.
     */
    suspend fun applyLanguageChange(
        pair: Pair<String, String>?,
        reason: String,
        evidence: Map<String, Any?>,
    ): Boolean {
        // Compares against the pair currently applied; null equals null, so staying without a pair
        // counts as unchanged.
        val unchanged = languageConfig.pair == pair
        val changed = !unchanged
        // A revision is consumed even when the method returns early below, so revision numbers can
        // have gaps.
        val revision = nextRevision()
        // An unchanged pair keeps the config's existing revision; only an actual change moves the
        // config to the new one.
        val appliedRevision = if (unchanged) languageConfig.revision else revision
        // A null pair with reason "multilingual" or "base_joined" is a multilingual decision;
        // anything else, including a null pair for "stale", is an automatic change.
        val kind = if (pair == null && setOf("multilingual", "base_joined").contains(reason)) {
            LanguageDecisionKind.MULTILINGUAL
        } else {
            LanguageDecisionKind.AUTOMATIC_CHANGE
        }
        // Key for the active setup. Example: pair null with reason "stale" gives key null, while
        // null with "multilingual" gives "multilingual".
        val key = LanguageKeys.keyOf(pair)
            ?: if (kind == LanguageDecisionKind.MULTILINGUAL) "multilingual" else null
        // Repeating the setup already active is skipped, so the same multilingual or pair decision
        // does not raise a new notice each evaluation.
        if (unchanged && key != null && activeLanguageKey == key) {
            return false
        }
        // The decision is created before the mode check, so it always carries this call's
        // revision.
        val decision = decisions.create(kind, languageConfig.baseLanguage, pair, reason, evidence, revision)
        val config = languageConfig
        // Precondition: automatic mode only; otherwise require throws IllegalArgumentException.
        // refreshBannerState only reaches here when the requested mode is neither PAIR nor TARGET,
        // and useLanguageModeNoticePair checks AUTO first.
        require(config.mode == LanguageMode.AUTO)
        // A pair the engine cannot serve is treated as no pair, so routing falls back to the
        // target language.
        val supportedPair = pair?.takeIf { LanguageKeys.isSupportedPair(it) }
        val updated = config.copy(
            routing = if (supportedPair == null) TranslationRouting.TARGET else TranslationRouting.PAIR,
            pair = supportedPair,
            revision = appliedRevision,
        )
        // applyLanguageConfig refuses when the session is not live; nothing is logged or announced
        // then.
        if (!applyLanguageConfig(updated, decision)) {
            return false
        }
        // The change event is raised only when the pair really changed, not when a multilingual
        // notice is re-confirmed.
        if (changed) {
            val now = System.currentTimeMillis()
            val event = LanguageChangeEvent(changeEvents.counter.incrementAndGet(), now)
            mutableState.update { it.copy(languageChangeEvent = event) }
        }
        // Logs the current policy (currentConfig) together with the decision's revision, reason
        // and kind.
        logLanguageMode(
            if (changed) "auto_effective_change" else "keep_multilingual_target",
            revision,
            reason,
            evidence,
            kind.name.lowercase(),
        )
        return true
    }

    /**
     * Target-mode counterpart of applyLanguageChange: it only shows or withdraws a suggestion
     * notice and never changes routing itself. refreshBannerState calls it with the target code as
     * base and the live counts as evidence.
     */
    suspend fun suggestLanguage(
        baseLanguage: String,
        turns: List<Turn>,
        evidence: Map<String, Any?>,
    ) {
        // Evidence of several languages means no pair is proposed at all.
        val multilingual = LanguageEvidence.isMultilingual(evidence)
        val evidencePair = if (multilingual) null else LanguageEvidence.pairFor(baseLanguage, evidence)
        // A partner language for the base is looked for only when the evidence gives no complete
        // pair.
        val partner = if (!multilingual && evidencePair == null) {
            LanguageEvidence.partnerFor(baseLanguage, evidence, null)
        } else {
            null
        }
        // Turns are consulted only when the evidence gives neither a pair nor a partner. A final
        // turn counts only with both its languages; an untranslated turn has no target.
        val turnPair = if (!multilingual && evidencePair == null && partner == null) {
            val samples = turns
                .filter { it.isFinal && it.sourceLanguage != null && it.targetLanguage != null }
                .map { LanguageSample(it.sourceLanguage!!, it.targetLanguage!!) }
            // A pair drawn from turns is dropped when it contains the base language, since such a
            // pair would come from the base and partner route instead.
            LanguageEvidence.pairFromSamples(samples)
                ?.takeIf { baseLanguage != it.first && baseLanguage != it.second }
        } else {
            null
        }
        // Priority is evidence pair, then base plus partner, then the pair from turns.
        val pair = evidencePair ?: partner?.let { Pair(baseLanguage, it) } ?: turnPair
        // The source label names which route produced the pair and is logged as the decision's
        // reason.
        val source = when {
            evidencePair != null -> "evidence"
            partner != null -> "base"
            turnPair != null -> "turns"
            else -> "multilingual"
        }
        // With no pair the key is "multilingual", so a multilingual suggestion and an active
        // multilingual mode share a key.
        val key = LanguageKeys.keyOf(pair) ?: "multilingual"
        if (pair == null && !multilingual) {
            // Only a pending suggestion is withdrawn when the evidence no longer points anywhere.
            if (mutableState.value.languageModeNotice?.kind != LanguageDecisionKind.SUGGESTION) {
                return
            }
            // Reapplies the unchanged config with no decision, which clears the notice; the pair
            // is unchanged, so no engine restart follows.
            applyLanguageConfig(languageConfig, null, activeLanguageKey)
            return
        }
        // Nothing is suggested when the setup is already active.
        if (activeLanguageKey == key) {
            return
        }
        val kind = if (pair == null) LanguageDecisionKind.MULTILINGUAL else LanguageDecisionKind.SUGGESTION
        val current = mutableState.value.languageModeNotice
        // The same notice is already on screen; no new revision is taken.
        if (current?.kind == kind && current?.pair == pair) {
            return
        }
        val revision = nextRevision()
        val decision = decisions.create(kind, languageConfig.baseLanguage, pair, source, evidence, revision)
        // Logged only when the session was live and the notice was applied.
        if (applyLanguageConfig(languageConfig, decision, null)) {
            logLanguageMode(
                if (pair == null) "keep_multilingual_target" else "suggest_pair",
                revision,
                source,
                evidence,
                kind.name.lowercase(),
            )
        }
    }

    /**
     * Publishes the language-pack view: languages from final turns, then requested ones, then
     * every tracked pack, each with its status and paired language.
     */
    fun refreshLanguageSets() {
        val languages = LinkedHashSet<String>()
        turns.values.asSequence()
            .filter { it.isFinal }
            .forEach { turn -> turn.sourceLanguage?.let { languages.add(it) } }
        languages.addAll(requestedLanguages)
        // Status lookups and pack keys are read under the manager's lock so the tracked set and
        // its statuses come from one consistent moment.
        val tracked = synchronized(packManager.lock) {
            (packManager.requested + packManager.packs.keys).associateWith { packManager.statusOf(it) }
        }
        // Tracked packs are added after heard and requested languages, so the set keeps heard
        // languages first.
        languages.addAll(tracked.keys)
        // The update block can run more than once when another writer changes the flow at the same
        // moment, so the lookups inside it take the lock on every attempt.
        mutableState.update { current ->
            val ready = synchronized(packManager.lock) { packManager.isReady }
            val statuses = languages.associateWith { language ->
                synchronized(packManager.lock) { packManager.statusOf(language) }
            }
            val pairs = ArrayList<Pair<String, String>>()
            for (language in languages) {
                val paired = synchronized(packManager.lock) {
                    packManager.statusOf(language)
                    packManager.packs[language]?.pairedLanguage
                }
                // Only languages whose pack names a paired language appear among the pairs;
                // languages is a set, so each key occurs once in the map.
                if (paired != null) {
                    pairs.add(Pair(language, paired))
                }
            }
            current.copy(
                languagePacksReady = ready,
                languagePackStatuses = statuses,
                languagePackPairs = pairs.toMap(),
            )
        }
    }

    /**
     * Builds a session with the meeting-side collaborators; the rest stay unset until assigned
     * elsewhere.
     */
    constructor(
        context: Context,
        api: AiService,
        timeSource: MeetingAiClient,
        engineManager: EngineGateway,
        httpClient: SettingsProvider,
        credentials: SettingsProvider,
        analytics: BackendApi?,
        mediaStore: ClipStore,
        audioConfig: AudioConfig,
        coroutineScope: CoroutineScope,
        preferences: PreferenceStore,
        clipStore: ClipStore,
        audioBuffer: AudioBuffer,
        leaseSlot: LeaseSlot,
        notifier: MeetingNotifier,
        hoursCounter: SessionClock,
    ) : this() {
        this.context = context
        this.api = api
        this.timeSource = timeSource
        this.engineManager = engineManager
        this.httpClient = httpClient
        this.credentials = credentials
        // analytics is lateinit and cannot hold null, so a null argument leaves it unset instead
        // of assigning.
        if (analytics != null) this.analytics = analytics
        this.mediaStore = mediaStore
        this.audioConfig = audioConfig
        this.coroutineScope = coroutineScope
        this.preferences = preferences
        this.clipStore = clipStore
        this.audioBuffer = audioBuffer
        this.leaseSlot = leaseSlot
        this.notifier = notifier
        this.hoursCounter = hoursCounter
    }

    lateinit var credentials: SettingsProvider
    lateinit var mediaStore: ClipStore
    lateinit var audioConfig: AudioConfig
    lateinit var preferences: PreferenceStore
    lateinit var clipStore: ClipStore
    lateinit var leaseSlot: LeaseSlot
    /**
     * Nullable: beginSession announces the meeting only when a notifier is present.
     */
    var notifier: MeetingNotifier? = null

    /**
     * startTranscriptionIfReady sets this to true once and nothing in the class sets it back, so
     * transcription starts at most once per session object.
     */
    @Volatile
    var initialized = false
    /**
     * Set by restartEngine: how far past sinkRecoveryTime the new engine run's timeline begins
     * once drained audio is replayed.
     */
    var sinkRecoveryTasks = 0L
    /**
     * Segment index offset: an engine segment's index plus baseIndex is its key in
     * pendingSegments.
     */
    var baseIndex = 0
    var speech: String? = null
    var markMs = 0L
    var sinkRecoveryTime = 0L
    /**
     * The clip the microphone currently writes to; sealPendingClip and uploadFile close it.
     */
    var currentClip: OpenClip? = null
    var ticket: SessionTicket? = null
    var lastOffsetMs = 0L

    @Volatile
    @JvmField var stopping = false
    var closing = false
    var finalizing = false
    @JvmField var restarting = false
    var usage: UsageInfo? = null
    /**
     * Handle passed into the resume coroutine and, at stop, into finishStop, which joins it before
     * tearing down.
     */
    var eventChannel: RetryJobHandle? = null
    var currentRecordingId: String? = null
    /**
     * Route of the last startEngine; isRouteCurrent compares it with the current one to tell
     * whether a restart is needed.
     */
    var activeRoute: PendingUpload? = null
    /**
     * True while the active pair came from the base-language route of refreshBannerState, which
     * enables the stale check there.
     */
    var basePairActive = false
    /**
     * True while the active pair came from the evidence route.
     */
    var evidenceMode = false
    var targetChosenAtMs = 0L
    var pendingAudioConfig: AudioConfig? = null
    var profile: ProfileInfo? = null
    var audioTap: AudioTap? = null
    var clipWriter: ClipWriter? = null
    var drainJob: RetryJobHandle? = null
    /**
     * Starts as the same flow object as mutableState unless a constructor replaces it.
     */
    var stateFlow: MutableStateFlow<RecordingState> = mutableState

    /** A pause asked for before the start reached RECORDING, done once it does. */
    private var pauseWhenStarted = false

    /** Serializes engine rebuilds. */
    val engineLock = Any()
    /**
     * Despite the name, holds the language codes of engine segments; finishStop stores them
     * comma-joined with the completed recording.
     */
    val knownSpeakers = LinkedHashSet<String>()
    /**
     * Either this or isMuted stops microphone audio from reaching the clip and the engine;
     * metering and sample counting go on.
     */
    @JvmField var muted = false
    /**
     * Counts microphone samples received, not milliseconds.
     */
    val recordedTotal = AtomicLong()
    /**
     * Request generation. startRecordingSession, abortFailedStart, stopIfCurrent and
     * stopRecording2 increment it; asynchronous steps compare a captured value with it to detect
     * that they were superseded.
     */
    val requestCounter = AtomicInteger(0)
    // The start requests of the Home screen count on the same counter.
    @JvmField
    val startCounter: AtomicInteger = requestCounter
    /**
     * Guards status transitions together with requestCounter so a check and its transition cannot
     * interleave with a stop.
     */
    val connectionLock = Any()
    /**
     * The language policy the session runs; logLanguageMode reads it, and requestPolicy and
     * restoreTargetLanguageNow replace it after a successful applyConfig.
     */
    lateinit var currentConfig: LanguagePolicy

    /**
     * Logs from currentConfig, not languageConfig, so in automatic mode the logged pair is the
     * policy's effectivePair rather than the pair detection applied.
     */
    fun logLanguageMode(
        action: String,
        boundary: Int,
        reason: String?,
        evid: Map<*, *>?,
        notice: String?,
    ) {
        EventLog.INSTANCE.recordEvent(
            "language_mode",
            "requested" to currentConfig.requestedMode.key,
            "effective" to currentConfig.effectiveMode.key,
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
        // Runs only when not started yet and the cloud session has been reported ready
        // (state.session is set by SessionReady).
        if (!initialized && stateFlow.value.session != null) {
            val g = analytics
            if (g != null) {
                // No token means nothing starts and the flag stays false, so a later call can
                // still start it.
                val s = httpClient.current() as String?
                if (s != null) {
                    // The flag is set before the launch, so a second call while the continuation
                    // runs does not launch again.
                    initialized = true
                    coroutineScope.launch(block = TranscriptionContinuation(this, g, s, null, 0))
                }
            }
        }
    }

    /** Rebuilds the profile from the current account when the account id still matches. */
    fun refreshLanguage() {
        // A null profile stays null; only an existing profile is refreshed.
        profile = profile?.let { current ->
            val info = credentials.current() as AccountInfo
            val autoDetect = DefaultLanguage.autoDetect.value as Boolean
            val accountId = current.accountId
            // The account must still be the profile's account; otherwise the old profile is kept
            // as it was.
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
        // The lease is read under the slot lock so a concurrent SessionReady cannot swap it
        // mid-read.
        val slot = leaseSlot
        val lease = synchronized(slot.lock) { slot.current }
        // A stop clears the cloud session and its listener link from the state even when no lease
        // is held.
        if (action == "stop" && stateFlow.value.session != null) {
            stateFlow.update { state ->
                state.copy(session = null, sessionUrl = null)
            }
        }
        // No lease means no request; the result reports that nothing was released.
        if (lease == null) return LiveLeaseRelease(false, null)
        val g = analytics
        val s = httpClient.current() as String?
        var response: LeaseReleaseResponse? = null
        try {
            if (g != null && s != null) {
                // Failures of the release call are swallowed; the response stays null.
                runCatching {
                    // force is forwarded only for a stop.
                    g.releaseLease(s, DefaultLanguage.clientId(), lease.id, action, force && action == "stop")
                }.onSuccess { res ->
                    response = res
                    // When the backend reports a changed duration, the remaining time and its
                    // low-hours banner are refreshed.
                    if (res.durationChanged) updateRemainingTime(res.duration, true)
                }
            }
        } finally {
            if (action != "pause") {
                synchronized(slot.lock) {
                    // Cleared only if the slot still holds this lease, so a newer lease installed
                    // meanwhile is kept.
                    if (slot.current == lease) slot.current = null
                }
            }
        }
        // Reports true whenever a lease was held, even if the request failed or was skipped for
        // lack of a token or client.
        return LiveLeaseRelease(true, response)
    }

    /** The account the recording's trace is archived for (refreshSessionClip); null while signed out. */
    val media: MediaIdentity? get() = (httpClient.current() as String?)?.let { MediaIdentity(it) }

    /**
     * Saves a snapshot of the session clock under speech; without speech nothing is saved.
     */
    fun persistSessionMetadata() {
        val s = speech
        if (s != null) {
            SessionMetadataStore.save(s, hoursCounter.snapshot())
        }
    }

    /** Launches translation for the distinct non-blank values of [collection]. */
    fun translateLanguages(collection: Collection<String>) {
        // Any missing input (speech, analytics or token) skips the work silently.
        val s = speech ?: return
        val g = analytics ?: return
        val token = httpClient.current() as String? ?: return
        // Blank entries are dropped and duplicates collapsed before anything is launched; an empty
        // result launches nothing.
        val set = collection.filter { !it.isBlank() }.toSet()
        if (set.isNotEmpty()) {
            coroutineScope.launch(block = TranslateContinuation(set, this, s, g, token, null))
        }
    }

    /** LOCAL counts as CLOUD; an engine that can't serve the enabled sources is replaced by a fallback. */
    fun resolveEngineType(requested: MeetingTermList): MeetingTermList {
        // Example: LOCAL with no local engine becomes CLOUD; if CLOUD cannot serve the enabled
        // sources and a fallback exists, that fallback is returned; with no fallback the mapped
        // type is kept.
        var t = requested
        // LOCAL is mapped to CLOUD before the lookup while no on-device model is installed.
        if (t == MeetingTermList.LOCAL && engineManager.engineFor(t) == null) t = MeetingTermList.CLOUD

        // The enabled source languages the engine must serve.
        val sources = DefaultLanguage.enabledSources.value as Set<*>
        val d = engineManager
        val engine = d.engineFor(t)
        // supports returns non-null when the engine can serve those sources; then the requested
        // type stands.
        if (engine != null && EngineGateway.supports(engine, sources) != null) {
            return t
        }
        // The fallback is picked from the same sources; null leaves the type unchanged.
        val fallback = d.pickFallback(sources, null)
        val result = fallback?.type ?: t

        // Logged only when a substitution happened.
        if (result != t) {
            AppLogger.log(LogLevel.I, "mc", "start engine ${t.label} unusable -> ${result.label}", false)
        }
        return result
    }

    /**
     * Rebuilds the engine run in place, or, when coalescing on an unchanged route, only opens a
     * new language boundary. Other statuses make it a no-op.
     */
    suspend fun restartEngine(
        reason: String?,
        beforeRestart: Clock2?,
        coalesce: Boolean
    ) {
        val status = stateFlow.value.status
        if (status != RecordingStatus.RECORDING && status != RecordingStatus.CONNECTING) return
        // Whether the engine and translation target are unchanged since the last startEngine.
        val onCurrent = isRouteCurrent()
        if (coalesce && onCurrent) {
            // Same route: open a new boundary instead of rebuilding the engine.
            val boundary = rebaseBoundary(baseIndex)
            // The reason is shown as the state's speech text.
            if (reason != null) stateFlow.update { state -> state.copy(speech = reason) }
            AppLogger.log(LogLevel.I, "mc", "language engine restart coalesced ($reason)", false)
            // Only the boundary is persisted; the engine keeps running.
            runBoundaryRequest(boundary)
            return
        }
        // The running engine type is kept; only without one is the preference resolved again.
        val engine = stateFlow.value.engine ?: resolveEngineType(DefaultLanguage.engineType.value)
        AppLogger.log(LogLevel.I, "mc", "engine restart in place: ${engine.label} ($reason)", false)
        // The event collector is cancelled first so late events of the old run are not handled
        // after the rebuild.
        engineJob?.cancel(null)
        // Open segments are closed and stored before indices are rebased, so the new run cannot
        // overwrite them.
        pruneSegments()
        beforeRestart?.invoke()
        // A non-coalescing restart on an unchanged route keeps the boundary; otherwise the
        // boundary moves to the next index.
        val boundary = if (!coalesce && onCurrent) null else rebaseBoundary(nextIndex())

        // engineLock is held across drain, teardown and start so acceptFloorArchiveAudio never
        // sees a half-built engine.
        synchronized(engineLock) {
            // Audio still pending in the old session is handed to the new engine.
            val session = eventListener as? CloudSpeechSession
            val drained: List<AudioSegment> = if (session != null) {
                synchronized(session.lock) {
                    // Audio still queued in the old cloud session is taken out under its lock and
                    // the queue emptied, so it is neither sent twice nor lost.
                    val pending = session.audioQueue.map { it as AudioSegment }
                    session.audioQueue.clear()
                    session.bufferedBytes = 0
                    pending
                }
            } else {
                emptyList()
            }
            eventListener?.destroy()
            eventListener = null
            // Example: recorded total 60_000 ms and 96_000 drained samples (2_000 ms at 48 kHz)
            // give 58_000; with sinkRecoveryTime 0, sinkRecoveryTasks becomes 58_000. If the
            // result fell below sinkRecoveryTime, maxOf makes it 0.
            val total = getRecordedTotal()
            var samples = 0L
            // Sums the drained segments' sample counts, which the offset computation below turns
            // into milliseconds.
            for (segment in drained) {
                samples += segment.sampleCount().toLong()
            }
            // The drained samples (48 kHz) are replayed, so the offset moves back by their length.
            sinkRecoveryTasks =
                maxOf(sinkRecoveryTime, total - samples.coerceAtLeast(0L) * 1000L / 48000L) - sinkRecoveryTime
            // New indexes continue after the highest pending key; example keys 0..41 give 42. With
            // no pending segment this gives 0, unlike nextIndex, which falls back to baseIndex.
            baseIndex = (if (pendingSegments.isNotEmpty()) pendingSegments.lastKey() else -1) + 1
            // The session clock's base follows the same replay-adjusted offset.
            hoursCounter.setBase(sinkRecoveryTime + sinkRecoveryTasks)
            // The new run's segments are timed from the same base, not from the meeting's start again.
            baseMs = sinkRecoveryTime + sinkRecoveryTasks
            // The reason is shown as the speech text before the new run starts.
            if (reason != null) stateFlow.update { state -> state.copy(speech = reason) }
            // The drained audio goes into the new run's queue.
            startEngine(engine, drained)
        }
        // The boundary is persisted after the lock is released, since persistence suspends.
        runBoundaryRequest(boundary)
    }

    /** Switches back to target mode for the current target language. */
    suspend fun restoreTargetLanguageNow() {
        // The language chip's state gives the detected language for the hint passed to
        // applyConfig.
        val state = stateFlow.value.languageState
        var detected = LanguageCodes.resolveCode(state?.language)
        if (detected == null) {
            // When the chip shows multilingual and no single code resolves, the hint becomes
            // "multilingual".
            detected = if (state?.mode == DetectionMode.MULTILINGUAL) "multilingual" else null
        }
        val config = currentConfig
        // Remembered before the change so the banner below is shown only when a pair was actually
        // given up.
        val hasPair = config.effectivePair != null
        val index = nextIndex()
        val target = LanguageCodes.normalizeTarget(config.targetLanguage)
        // The next policy is locked target mode in the current target language, with its boundary
        // at the next free index.
        val next = LanguageTransitions.transition(
            config,
            LanguagePolicy(RecordingMode.TARGET, target, null, true, EffectiveMode.TARGET, null, 0),
            index
        ).policy
        val boundary = next.boundary
        // Persists through applyConfig; false means the session moved on or persistence failed,
        // and nothing below runs.
        val applied = resolveRequest(next, languageHint = detected)
        if (applied) {
            // Both the policy and languageConfig are updated so automatic detection and logging
            // see target mode.
            currentConfig = next
            languageConfig = languageConfig.copy(
                mode = next.requestedMode,
                baseLanguage = next.targetLanguage,
                pair = null,
                locked = next.locked,
                routing = TranslationRouting.TARGET,
            )
            // Without a pair, new segments are translated into the base language.
            translationConfig = TranslationConfig(languageConfig.baseLanguage, null)
            activeLanguageKey = null
            // The restart is launched rather than awaited, so the state changes below are made
            // first.
            if (stateFlow.value.status == RecordingStatus.RECORDING) coroutineScope.launch { restartEngine("language", null, false) }
            // The automatic pair tracking is reset so refreshBannerState starts fresh.
            basePairActive = false
            evidenceMode = false
            targetChosenAtMs = System.currentTimeMillis()
            EventLog.INSTANCE.recordEvent(
                "twoway", "on" to 0, "via" to "manual",
                "pair" to config.effectivePair?.let { "${it.first}-${it.second}" }
            )
            val notice = state?.mode?.name?.lowercase()
            logLanguageMode("restore_target", boundary, state?.reason, state?.evidence, notice)
            // The banner appears only while recording and only when a pair was active before.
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
    @JvmOverloads
    fun startRecordingSession(requestedAt: Long, resumeMeetingId: Long? = null) {
        // Starts from IDLE only; in any other status the call does nothing.
        val a = context
        val state = stateFlow
        if (state.value.status != RecordingStatus.IDLE) return
        knownSpeakers.clear()
        // The account id the recording belongs to; applyConfig keys stored language policies by
        // it.
        currentRecordingId = (credentials.current() as AccountInfo).id
        val t = resolveEngineType(DefaultLanguage.engineType.value as MeetingTermList)
        // A pause left over from an earlier start must not apply to this one.
        pauseWhenStarted = false
        // A fresh state leaves every other field at its default, including startedAtMs, which
        // startRecording then sets.
        state.value = RecordingState(status = RecordingStatus.CONNECTING, engine = t, connecting = true)
        // If the service cannot start, the state returns to IDLE and the counter is not
        // incremented.
        try {
            a.startForegroundService(Intent(a, RecordingService::class.java))
        } catch (e: Throwable) {
            state.value = RecordingState()
            AppLogger.error("mc", "could not start recording service", e)
            return
        }
        // The counter moves only after the service started; the start coroutine carries this
        // generation and checks it at each step.
        val generation = requestCounter.incrementAndGet()
        // A stored meeting given to resume is recorded on into; otherwise a fresh one starts.
        if (resumeMeetingId != null) {
            // A stored meeting resumes into itself and nothing else is launched.
            coroutineScope.launch(block = ResumeMeetingCoroutine(generation, this, resumeMeetingId, t, null))
            return
        }
        // A new meeting starts at requestedAt.
        coroutineScope.launch(block = StartClipContinuation(generation, this, requestedAt, t, null))
    }

    // ---- resuming a stored meeting (ResumeMeetingCoroutine) ----

    /** Turns a stored language-mode notice back into the session's notice. */
    val spellTracker: RequestFactory
        get() = requestFactory ?: RequestFactory(0).also { requestFactory = it }

    /** Starts the session on the stored meeting [meetingId]: its segments shown, new ones numbered from [baseIndex] on. */
    suspend fun resumeSegments(
        meetingId: Long,
        session: MeetingTermList,
        durationMs: Long,
        segmentHistory: List<ChunkInfo>,
        baseIndex: Int,
        gen: Int,
        startNew: Boolean,
        snapshot: ResumeSnapshot?,
        resolvedRequested: LanguagePolicy,
        summaryPaused: Boolean,
        pendingSpellRequest: SpellRequest?,
        ignoredNoticeSuggestion: String?,
    ) = beginSession(
        meetingId, session, durationMs, segmentHistory, baseIndex, gen, startNew, snapshot, resolvedRequested,
        summaryPaused, pendingSpellRequest, ignoredNoticeSuggestion,
    )

    /** A resume that failed: the session stops and the meeting is put back as [snapshot] holds it. */
    suspend fun retryConnect(gen: Int, meetingId: Long?, restore: Boolean, snapshot: ResumeSnapshot?, cause: Throwable) =
        abortFailedStart(gen, meetingId, restore, snapshot, cause)

    /**
     * Resumes a paused recording; in any other status the call does nothing.
     */
    fun resumeRecording() {
        val nf: RetryJobHandle?
        synchronized(connectionLock) {
            if (stateFlow.value.status != RecordingStatus.PAUSED && stateFlow.value.status != RecordingStatus.PAUSING) return
            // eventChannel is read under the lock together with the status check, so the resume
            // gets the handle current at that moment.
            nf = eventChannel
        }
        EventLog.INSTANCE.recordEvent("resume")
        // The continuation receives that handle.
        coroutineScope.launch(block = ApplyConfigContinuation(nf, this, null))
    }

    /**
     * Despite the name, stops spoken playback and talk mode, not microphone capture: the engine is
     * told to stop the current item and the playback buffer is cleared.
     */
    fun stopRecording() {
        val state = stateFlow
        // Only an item currently playing is stopped.
        val item = state.value.playback.current
        if (item != null) {
            eventListener?.send(StopPlaybackCommand(item.id))
        }
        audioBuffer.reset()
        state.update { current -> current.copy(talkActive = false) }
    }

    /**
     * False after a language or engine change not yet applied by a restart.
     */
    fun isRouteCurrent(): Boolean = activeRoute == buildSnapshot(this)

    /**
     * Trim of the clip at positionMs runs asynchronously on coroutineScope.
     */
    fun scheduleClipTrim(positionMs: Long) {
        coroutineScope.launch(block = TrimContinuation(this, positionMs, null))
    }

    /** Closes the clip writer and seals [currentClip]; returns null when there is no open clip. */
    suspend fun sealPendingClip(): SealResult? {
        // The writer is closed even when no clip is open, so no file handle stays behind.
        val clip = currentClip
        val writer = clipWriter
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
        // The recorded length comes from the clip sink when the listener is one, else 0.
        val result = api.seal(clip.clipId, clipStore, false, (listener as? ClipSink)?.recordedMs() ?: 0L)
        // Cleared only after seal returns; if seal throws, currentClip stays set, and callers wrap
        // the call in runCatching.
        currentClip = null
        // Each of the three seal outcomes is logged; an empty clip is logged as a warning.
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
        // Startup sets startedAtMs below 0, so segments closed before the clock starts are not
        // stored.
        val state = stateFlow
        val startMs = state.value.startedAtMs
        val map = pendingSegments
        var changed = false
        // Iterates a copy because the map is changed inside the loop.
        for ((index, chunkInfo) in map.toList()) {
            // Already finalized and committed segments are left alone.
            if (chunkInfo.finalized && chunkInfo.committed) continue
            // Blank open segments are removed rather than stored.
            if (chunkInfo.text.isBlank()) {
                map.remove(index)
            } else {
                val closed = chunkInfo.copy(finalized = true, committed = true)
                map[index] = closed
                // Closed segments are persisted asynchronously only once the recording clock has
                // started.
                if (startMs >= 0L) {
                    coroutineScope.launch(block = PruneContinuation(this, startMs, closed, null, 2))
                }
            }
            changed = true
        }
        // One state update for all changes, only when something changed.
        if (changed) {
            state.update { current -> current.copy(transcripts = map.values.toList()) }
        }
    }

    /**
     * Builds a session with its own main-thread scope and the audio-side collaborators; the rest
     * stay unset until assigned elsewhere.
     */
    constructor(
        context: Context,
        sessionConfig: SessionConfig,
        transcriptStore: TranscriptStore,
        usageMeter: UsageMeter,
        cloudEndpoint: AudioEndpoint,
        fallbackEndpoint: AudioEndpoint,
        audioFocus: AudioFocusHelper,
        inputMonitor: AudioInputMonitor,
        preferences: PreferenceStore,
        audioFeed: AudioFeed,
        outputRouter: OutputRouter,
        onsetTracker: OnsetTracker,
        runCounter: IndexCounter,
        pendingSegments: TreeMap<Int, ChunkInfo>,
        speakerIndex: IndexCounter,
        sampleCounter: SampleCounter,
    ) : this() {
        this.coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        this.context = context
        this.sessionConfig = sessionConfig
        this.transcriptStore = transcriptStore
        this.usageMeter = usageMeter
        this.cloudEndpoint = cloudEndpoint
        this.fallbackEndpoint = fallbackEndpoint
        this.audioFocus = audioFocus
        this.inputMonitor = inputMonitor
        this.preferences = preferences
        this.audioFeed = audioFeed
        this.outputRouter = outputRouter
        this.onsetTracker = onsetTracker
        this.runCounter = runCounter
        this.pendingSegments = pendingSegments
        this.speakerIndex = speakerIndex
        this.sampleCounter = sampleCounter
    }

    lateinit var sessionConfig: SessionConfig
    lateinit var transcriptStore: TranscriptStore
    lateinit var usageMeter: UsageMeter
    lateinit var cloudEndpoint: AudioEndpoint
    lateinit var fallbackEndpoint: AudioEndpoint
    lateinit var audioFocus: AudioFocusHelper
    lateinit var inputMonitor: AudioInputMonitor
    lateinit var audioFeed: AudioFeed
    lateinit var outputRouter: OutputRouter
    lateinit var onsetTracker: OnsetTracker
    lateinit var runCounter: IndexCounter
    lateinit var speakerIndex: IndexCounter
    lateinit var sampleCounter: SampleCounter

    var baseMsOffset = 0L
    /**
     * Passed to each engine run in SpeakerSession as context.
     */
    var contextText: String? = null
    var attemptCount = 0
    /**
     * Set by startTranscriptionIfReady(authorizing) before it launches the roster load.
     */
    @Volatile
    var isSuggesting = false
    /**
     * Highest numeric speaker id seen in pending segments; startEngine uses it as the new run's
     * speaker offset.
     */
    var pendingCount = 0
    /**
     * Wall-clock deadline set by extendDeadline.
     */
    @Volatile
    var deadlineMs = 0L
    /**
     * Millisecond offset added to engine segment times; beginSession, restartEngine and
     * resumeAfterPause set it.
     */
    var baseMs = 0L
    /**
     * The coroutine aborting a failed start; abortFailedStart clears it only if it still holds
     * that job.
     */
    var failureJob: Job? = null
    var pendingJob: Job? = null
    var languagePair: Pair<*, *>? = null
    var pendingText: String? = null
    var activeTarget: TranslationTarget? = null
    /**
     * Carried into the boundary rebaseBoundary returns.
     */
    var sessionTag: String? = null
    var pendingFeed: AudioFeed? = null
    /**
     * Consumed once by startEngine: a cloud run logs single-language once, then the flag resets.
     */
    var isMultilingual = false
    var statusReporter: StatusReporter? = null
    /**
     * The active microphone recorder; startRecording and onCaptureError replace or clear it.
     */
    var recorder: MicRecorder? = null
    /**
     * The engine event collector, or a delayed retry after an engine error.
     */
    var engineJob: Job? = null
    var routeJob: Job? = null
    /**
     * Floor request id accepted by acceptFloorArchiveAudio; startEngine clears it so audio for an
     * old request is refused.
     */
    @Volatile
    var requestId: Long? = null
    @Volatile
    var lastFrameMs = 0L
    /**
     * Normalized source languages of the current engine run.
     */
    var activeLanguages: List<String> = emptyList()
    var languagePolicy: LanguagePolicy? = null
    var contextTerms: List<String> = emptyList()

    /**
     * With active true, routes floor audio to a headset and returns whether it succeeded; with
     * false, releases the route and returns true.
     */
    fun setRecordingActive(active: Boolean): Boolean {
        if (active) {
            // Routing is tried only when someone holds the floor.
            if (stateFlow.value.amplitudes.owner != null) {
                val router = outputRouter
                var routed = false
                // The router's lock covers closing the old track and installing the new one.
                synchronized(router.lock) {
                    router.closeTrack()
                    // The first headset output in wired, Bluetooth, USB order.
                    val device = outputDevices(router.audioManager).firstOrNull()
                    if (device != null) {
                        // Minimum buffer for 24 kHz mono 16-bit playback; values of 0 or below are
                        // error codes and skip the track.
                        val minBufferSize = AudioTrack.getMinBufferSize(
                            24_000,
                            AudioFormat.CHANNEL_OUT_MONO,
                            AudioFormat.ENCODING_PCM_16BIT,
                        )
                        if (minBufferSize > 0) {
                            val track = runCatching {
                                // The buffer is at least 9600 bytes, 200 ms at 24 kHz 16-bit mono;
                                // a builder failure yields null.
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
                                // A track that refuses the preferred device is released at once.
                                if (!track.setPreferredDevice(device)) {
                                    track.release()
                                } else {
                                    val routedDevice = runCatching {
                                        // Failures during play, write or route lookup give a null
                                        // device, handled like a non-headset route below; 480
                                        // samples is 20 ms at 24 kHz.
                                        track.play()
                                        // Write a tiny bit of silence to establish the route.
                                        track.write(ShortArray(480), 0, 480, AudioTrack.WRITE_BLOCKING)
                                        track.routedDevice
                                    }.getOrNull()
                                    // Only headset-type devices count as routed; the BLE headset
                                    // type exists only from API 31.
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
                                        // Remembered so later writes target the same device.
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
                // Only a successful route marks the state as recording to the headset.
                if (routed) {
                    stateFlow.update { it.copy(isRecording = true) }
                    return true
                }
            }
            stateFlow.update { it.copy(isRecording = false) }
            return false
        }
        // Deactivation always succeeds and clears the flag.
        outputRouter.release()
        stateFlow.update { it.copy(isRecording = false) }
        return true
    }

    /**
     * Records whether the load authorizes and then launches the roster load, which goes through
     * the once-only starter.
     */
    fun startTranscriptionIfReady(authorizing: Boolean) {
        isSuggesting = authorizing
        coroutineScope.launch { transcriptionScope() }
    }

    /**
     * Aborts a start that failed, only while it is still the current CONNECTING request.
     */
    suspend fun abortFailedStart(
        generation: Int,
        startMs: Long?,
        retain: Boolean,
        snapshot: ResumeSnapshot?,
        error: Throwable,
    ) {
        // The calling job is remembered so the finally block clears failureJob only if it is still
        // this one.
        val job = coroutineContext[Job]
        val aborting: Boolean
        synchronized(connectionLock) {
            // A stop that came first has already moved the counter, and then this abort does
            // nothing.
            aborting = generation == requestCounter.get() &&
                stateFlow.value.status == RecordingStatus.CONNECTING
            if (aborting) {
                // Incrementing makes every other step of this start stale.
                requestCounter.incrementAndGet()
                stateFlow.update { it.copy(status = RecordingStatus.STOPPING) }
                if (job != null) {
                    failureJob = job
                }
            }
        }
        // A superseded start leaves cleanup to whatever superseded it.
        if (!aborting) return
        try {
            AppLog.error("mc", "session initialization failed; aborting", error)
            // Cleanup runs in CleanupContext.
            withContext(CleanupContext) { shutdownAfterFailure(startMs, retain, snapshot) }
        } finally {
            synchronized(connectionLock) {
                // Cleared only if no other abort replaced it meanwhile.
                if (failureJob === job) {
                    failureJob = null
                }
                // Back to an idle state only if nothing moved the status on from STOPPING.
                if (stateFlow.value.status == RecordingStatus.STOPPING) {
                    stateFlow.value = RecordingState()
                }
            }
        }
    }

    /**
     * Sends the event asynchronously on coroutineScope.
     */
    fun postEvent(type: String, id: String, anchor: String) {
        coroutineScope.launch { publishEvent(type, id, anchor) }
    }

    /**
     * Drops a start that is still connecting with the clock not started, and stops the recording
     * service.
     */
    fun stopIfCurrent(generation: Int) {
        val capturing: Boolean
        synchronized(connectionLock) {
            capturing = generation == requestCounter.get() &&
                stateFlow.value.status == RecordingStatus.CONNECTING &&
                stateFlow.value.startedAtMs < 0L
            if (capturing) {
                // Moves the counter so the start's remaining steps see themselves as stale.
                requestCounter.incrementAndGet()
                stateFlow.value = RecordingState()
            }
        }
        // The service is stopped outside the lock, since stopping it is a platform call.
        if (capturing) context.stopService(Intent(context, RecordingService::class.java))
    }

    /**
     * Example: connected with a 12_000 ms voice span gives now + 20_000; connected with 0 gives
     * now + 38_000; disconnected gives now + 400.
     */
    fun extendDeadline(voiceSpanMs: Long, connected: Boolean) {
        val grace = if (connected) (if (voiceSpanMs > 0) voiceSpanMs else 30_000L) + 8_000L else 400L
        deadlineMs = System.currentTimeMillis() + grace
    }

    /**
     * Floor audio from the cloud run (passed to it as a callback); true only when accepted into
     * the clip.
     */
    fun acceptFloorArchiveAudio(requestId: Long, s: ShortArray): Boolean {
        synchronized(engineLock) {
            // Audio for any request other than the current one is refused.
            if (this.requestId != requestId) return false
            // The floor owner must be the same request.
            if (stateFlow.value.amplitudes.owner?.requestId != requestId) return false
            val listener = listener ?: return false
            if (!listener.isOpen()) return false
            // When the clip sink refuses the chunk, nothing is counted or played.
            if (!listener.offer(s)) return false
            // Samples are counted under the counter's own lock.
            synchronized(sampleCounter.lock) { sampleCounter.add(s.size) }

            // A failed playback write means the headset route was lost, and the state shows that.
            if (!outputRouter.write(s)) {
                stateFlow.update { it.copy(isRecording = false) }
            }
            // measureLevel also updates voicedMs, lastLoudAtMs and inputLevel.
            val chunkLevel = measureLevel(s)
            val audioSource = eventListener
            if (audioSource?.engineType() == TranscriptionEngine.CLOUD && chunkLevel > 0.01) {
                // Onsets are recorded only for the cloud engine and audible chunks; 480 samples is
                // 20 ms at 24 kHz.
                onsetTracker.record(s.size * 1000L / 24_000L, SystemClock.elapsedRealtime())
            }
            return true
        }
    }

    /**
     * The session continues without audio; the state shows capture off with the message.
     */
    fun markAudioUnavailable() {
        stateFlow.update {
            it.copy(capturing = false, errorMessage = context.getString(R.string.audio_unavailable))
        }
    }

    /**
     * Only an enabled and connected speaker of the floor can be selected; an unknown id does
     * nothing.
     */
    fun selectSpeaker(speakerId: String) {
        val selected = stateFlow.value.amplitudes.speakers
            .firstOrNull { it.id == speakerId && it.enabled && it.connected }
        if (selected != null) eventListener?.select(Speaker(selected.id))
    }

    fun startMicCapture() {
        val onSamples: suspend (ShortArray) -> Unit = { onMicSamples(it) }
        val onError: (Throwable) -> Unit = { onCaptureError(it) }
        val value = DefaultLanguage.micMode.value
        // An unknown or missing mode setting falls back to IN_ROOM.
        val mode = MicMode.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: MicMode.IN_ROOM
        // "audio" is the platform's audio service name; a missing manager leaves it null.
        val manager = context.getSystemService("audio") as? AudioManager
        // Assigned before the AudioRecord exists; startRecording reads recorder.record afterwards
        // to tell whether capture really began.
        val micRecorder = MicRecorder(onSamples, onError, mode, manager)
        this.recorder = micRecorder
        // At least 3840 bytes, 80 ms at 24 kHz 16-bit mono.
        val bufferSize = maxOf(
            AudioRecord.getMinBufferSize(24_000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT),
            3840,
        )
        // The platform reports unprocessed-source support through this property as the string
        // "true".
        val unprocessedSupported =
            manager?.getProperty("android.media.property.SUPPORT_AUDIO_SOURCE_UNPROCESSED") == "true"
        // In-room uses voice communication; conference uses the unprocessed source when supported,
        // else voice recognition.
        val source = when (mode) {
            MicMode.IN_ROOM -> MediaRecorder.AudioSource.VOICE_COMMUNICATION
            MicMode.CONFERENCE -> if (unprocessedSupported) {
                MediaRecorder.AudioSource.UNPROCESSED
            } else {
                MediaRecorder.AudioSource.VOICE_RECOGNITION
            }
        }
        val record = AudioRecord(source, 24_000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
        // A failed init reports through onError and releases the recorder; the capture flag then
        // stays false.
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            onError(IllegalStateException("AudioRecord init failed (state=${record.state})"))
            record.release()
            return
        }
        // Conference mode pins the built-in microphone when one exists.
        if (mode == MicMode.CONFERENCE && manager != null) {
            val devices = manager.getDevices(AudioManager.GET_DEVICES_INPUTS)
            val builtInMic = devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_MIC }
            if (builtInMic != null) {
                record.setPreferredDevice(builtInMic)
            }
        }
        // The record is stored before reading starts so stop can reach it.
        micRecorder.record = record
        record.startRecording()
        // The read loop runs on the recorder's own scope.
        micRecorder.job = micRecorder.scope.launch { micRecorder.readLoop(record) }
    }

    /**
     * Moves the language policy's boundary to index and re-points a notice tied to the old
     * boundary; returns null when nothing moved. Requires languagePolicy to be set.
     */
    fun rebaseBoundary(index: Int): BoundaryRebase? {
        val previous = languagePolicy!!.boundaryIndex
        // Same index means no new boundary.
        if (index != previous) {
            val startedAtMs = stateFlow.value.startedAtMs
            // Boundaries move only once the recording clock has started.
            if (startedAtMs >= 0L) {
                val policy = LanguagePolicy.copy(languagePolicy!!, null, null, index, 48)
                var request = stateFlow.value.languageModeNotice
                // A notice belonging to the old boundary is carried to the new one so it stays
                // current.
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
                stateFlow.update { it.copy(languagePolicy = policy, languageModeNotice = request) }
                val kind = request?.let { it.kind.name.lowercase(Locale.ROOT) }
                logLanguageMode("boundary_rebase", index, request?.reason, request?.extras, kind)
                // Returns what the caller hands to runBoundaryRequest.
                return BoundaryRebase(stateFlow.value.meetingId, policy, request, sessionTag)
            }
        }
        return null
    }

    fun startEngine(t: TranscriptionEngine, s: List<AudioSegment>) {
        // A LOCAL request is scheduled as CLOUD while no on-device model is installed, and scheduledEngine records the
        // substitution.
        val scheduled = if (t == TranscriptionEngine.LOCAL && engineManager.engineFor(t) == null) {
            TranscriptionEngine.CLOUD
        } else {
            t
        }
        // The state records the substituted engine.
        if (scheduled != t) {
            stateFlow.update { it.copy(scheduledEngine = scheduled) }
        }
        if (scheduled == TranscriptionEngine.CLOUD) {
            stopping = true
        }
        // Spoken playback stops before the engine changes.
        stopRecording()
        // The target is computed before teardown so the new run and its snapshot agree.
        val translationTarget = translationTarget(this)
        val run = runCounter.next()
        // The old engine is torn down under engineLock; its collector is cancelled before destroy
        // so no event arrives from a destroyed engine.
        synchronized(engineLock) {
            val existing = eventListener
            if (existing != null) {
                engineJob?.cancel(null)
                try {
                    existing.destroy()
                } catch (_: Throwable) {
                }
            }
            eventListener = null
            // Clearing requestId makes acceptFloorArchiveAudio refuse audio for the old request.
            requestId = null
        }
        // The floor state and headset flag reset with each run.
        stateFlow.update {
            it.copy(amplitudes = FloorState(), isRecording = false)
        }
        // Example: speakers "1", "3" and "A" give 3; none gives 0. Numbering in the new run
        // continues after it.
        pendingCount = pendingSegments.values
            .mapNotNull { it.speaker?.toIntOrNull() }
            .maxOrNull()
            ?: 0
        speakerIndex.base = pendingCount
        speakerIndex.assigned.clear()
        // Counts engine runs in this session; logged and passed to the cloud session.
        attemptCount++
        val cloudEngine = scheduled == TranscriptionEngine.CLOUD
        // The onset tracker is reset under its own monitor, which acceptFloorArchiveAudio and
        // onMicSamples use through record.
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
        // The single-language log flag applies to one cloud run and then resets.
        val singleLanguageLog = isMultilingual && scheduled == TranscriptionEngine.CLOUD
        isMultilingual = false
        val replacement: AudioSource2 = when (scheduled) {
            // The cloud run gets the remaining-time listener, a state updater tied to this run
            // number, the index and time offsets, and the floor audio callback.
            TranscriptionEngine.CLOUD -> CloudSpeechSession(
                NetworkClients.shared,
                cloudEndpoint,
                DefaultLanguage.clientId(),
                Build.MODEL,
                Listener { remaining -> updateRemainingTime(remaining as Long?, true) },
                StateUpdater(this, run),
                attemptCount,
                baseIndex,
                baseMs + baseMsOffset,
                this::acceptFloorArchiveAudio,
            )
            TranscriptionEngine.LOCAL -> BluetoothHandler(context)
        }
        // Drained audio from a restart is queued into the new cloud run.
        if (s.isNotEmpty()) {
            val cloud = replacement as? CloudSpeechSession
            if (cloud != null && s.isNotEmpty()) {
                synchronized(cloud.lock) {
                    for (frame in s) {
                        // The queue is capped at 135 × 32_000 = 4_320_000 bytes; the oldest frames
                        // are dropped first to make room.
                        while (cloud.bufferedBytes + frame.byteSize() > 135 * 32_000 && cloud.audioQueue.isNotEmpty()) {
                            cloud.bufferedBytes -= (cloud.audioQueue.removeFirst() as AudioSegment).byteSize()
                        }
                        cloud.audioQueue.addLast(frame)
                        cloud.bufferedBytes += frame.byteSize()
                    }
                }
            }
        }
        // The listener is set before the collector starts, so onMicSamples can feed it at once.
        eventListener = replacement
        // UNDISPATCHED starts collecting on the current thread immediately, so the collector is
        // subscribed before start below can emit.
        engineJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            collectEngineEvents(replacement, scheduled)
        }
        val langs = DefaultLanguage.sourceLanguages.value.map { LanguageCodes.normalize(it) }.distinct()
        activeLanguages = langs
        activeTarget = translationTarget
        // After this, isRouteCurrent is true until the language or engine changes.
        activeRoute = buildSnapshot(this)
        val base = translationTarget.base
        // Two-way translation is requested only from the cloud engine.
        val twoWay = if (scheduled == TranscriptionEngine.CLOUD) translationTarget.twoWay else null
        // Candidate targets include the base even when it is not in the settings list.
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

    /**
     * Builds a session with the platform-side collaborators and replaces scope and uiState with
     * the given ones; uiState can then differ from stateFlow.
     */
    constructor(
        context: Context,
        analytics: BackendApi,
        settingsRepository: SettingsRepository,
        wakeLockHolder: WakeLockHolder,
        accountIdSource: ValueSource<String?>,
        clientSettings: ValueSource<ClientSettings>,
        notifier: MeetingNotifier?,
        clipDao: ClipDao,
        primaryFormatter: TextFormatter,
        archiveStore: FileStore,
        scope: CoroutineScope,
        uiState: MutableStateFlow<SessionUiState>,
        connectivityMonitor: ConnectivityMonitor,
        secondaryFormatter: TextFormatter,
        audioRouter: AudioRouter,
        engineFactory: EngineFactory,
        speakerIndex: IndexCounter,
        uploadQueue: UploadQueue,
        languageIndex: LabelIndex,
        speakerRegistry: SpeakerRegistry,
    ) : this() {
        this.context = context
        this.analytics = analytics
        this.settingsRepository = settingsRepository
        this.wakeLockHolder = wakeLockHolder
        this.accountIdSource = accountIdSource
        this.clientSettings = clientSettings
        this.notifier = notifier
        this.clipDao = clipDao
        this.primaryFormatter = primaryFormatter
        this.archiveStore = archiveStore
        this.scope = scope
        this.uiState = uiState
        this.connectivityMonitor = connectivityMonitor
        this.secondaryFormatter = secondaryFormatter
        this.audioRouter = audioRouter
        this.engineFactory = engineFactory
        this.speakerIndex = speakerIndex
        this.uploadQueue = uploadQueue
        this.languageIndex = languageIndex
        this.speakerRegistry = speakerRegistry
    }

    lateinit var settingsRepository: SettingsRepository
    lateinit var wakeLockHolder: WakeLockHolder
    lateinit var accountIdSource: ValueSource<String?>
    lateinit var clientSettings: ValueSource<ClientSettings>
    lateinit var clipDao: ClipDao
    lateinit var primaryFormatter: TextFormatter
    lateinit var archiveStore: FileStore
    /**
     * beginSession publishes the meeting and status through this flow.
     */
    var uiState: MutableStateFlow<SessionUiState> = mutableState
    lateinit var connectivityMonitor: ConnectivityMonitor
    lateinit var secondaryFormatter: TextFormatter
    lateinit var audioRouter: AudioRouter
    lateinit var engineFactory: EngineFactory
    lateinit var languageIndex: LabelIndex
    lateinit var speakerRegistry: SpeakerRegistry

    @Volatile
    @JvmField var released = false

    @Volatile
    var speakerPromptShown = false
    var currentChunkMs = 0L

    @Volatile
    var speakerPromptCount = 0
    var currentChunk = 0
    /**
     * The meeting's archive id; SpeakerStore keys saved speakers and consent by it.
     */
    var meetingUid: String? = null
    var chunksInSession = 0

    @Volatile
    var finalized = false
    var summaryRequested = false
    var sessionStartedAt = 0L

    @Volatile
    var lastHeartbeatAt = 0L
    var resumedAtMs = 0L
    var currentEntry: AudioEntry? = null
    var lastChunkIndex = 0
    var nextChunkIndex = 0
    /**
     * The resume snapshot of this start; a stop hands it to finishStop.
     */
    var currentSession: ResumeSnapshot? = null
    var lastActivityAt = 0L

    @Volatile
    var stopRequested = false
    @JvmField var finishing = false
    @JvmField var uploading = false
    var interrupted = false
    var lastChunkAt = 0L
    /**
     * The pair the meeting started with; refreshBannerState reads it as the pair in use.
     */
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
    var detectionCount = 0
    var sink: Sink? = null
    var detectionMs = 0L
    var encoder: Encoder? = null
    var detectionJob: Job? = null
    var timerJob: Job? = null
    var watchJob: Job? = null

    @Volatile
    var activeRunId: Long? = null

    @Volatile
    var fallbackActive = false

    @Volatile
    var fallbackAt = 0L

    /**
     * The meeting the transcription client was built for.
     */
    var engineMeetingId = 0L
    val lock = Any()
    /**
     * Set from sessionExisted; a stop generates the meeting title only when it is true.
     */
    var freshStart = false
    val recorded = AtomicLong()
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
        summaryPaused: Boolean,
        languageSelection: SpellRequest?,
        selectedLangDisplay: String?
    ) {

        // Stale start: the meeting is rolled back and nothing else runs.
        if (handshakeGeneration != requestCounter.get()) {
            Logger2.log(LogLevel.I, "mc", "beginSession superseded by stop; aborting", false)
            try {
                // A new meeting is undone with prepareSession, the same call shutdownAfterFailure
                // uses to remove a fresh meeting; a resumed one is restored from its snapshot.
                // Rollback failures are ignored.
                if (sessionExisted) api.prepareSession(meetingId)
                else if (resumeSession != null) api.restoreSnapshot(resumeSession)
            } catch (e: Throwable) {
                // failures while rolling back are ignored
            }
            return
        }

        // The meeting must still exist; otherwise this throws IllegalStateException to the caller.
        val meeting = api.findMeeting(meetingId) ?: error("meeting disappeared during session start")
        meetingUid = meeting.archiveId
        markers = api.listMarkers(meetingId)

        // Per-session state is cleared before the stored segments are loaded again.
        pendingUploads.clear()
        finalized = false
        pendingSegments.clear()

        // The policy, languageConfig and baseLanguage all start from the same normalized policy.
        currentConfig = normalizedLanguageCode
        // The policy the language choices start from (requestPolicy reads it under this name).
        languagePolicy = normalizedLanguageCode
        val pair = normalizedLanguageCode.pair
        baseLanguage = pair
        // The config automatic mode changes (applyLanguageChange) starts from the same policy.
        languageConfig = languageConfig.copy(mode = normalizedLanguageCode.requestedMode, baseLanguage = normalizedLanguageCode.targetLanguage,
            pair = pair, locked = normalizedLanguageCode.locked, routing = if (pair != null) TranslationRouting.PAIR else TranslationRouting.TARGET, notice = null)
        activeLanguage = null

        // whether the base language is one of the two languages of the configured pair
        val pairMatched = pair != null &&
            listOf(pair.first, pair.second).contains(LanguageCodes.code(normalizedLanguageCode.base))
        // Example: AUTO with pair ("en","de") and base "de" sets autoPairMatched; base "fr" sets
        // autoPairMismatch.
        val mode = normalizedLanguageCode.mode
        autoPairMatched = mode == LanguageMode.AUTO && pairMatched
        autoPairMismatch = mode == LanguageMode.AUTO && normalizedLanguageCode.pair != null && !pairMatched
        pendingLanguage = selectedLangDisplay

        // Detection, fallback and speaker-prompt tracking start from zero.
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

        // Stored segments are loaded so new ones are numbered after them.
        for (chunk in pendingClips) {
            pendingSegments[chunk.index] = chunk
        }

        currentChunk = starting
        currentChunkMs = 0L
        chunksInSession = 0
        // Times of the resumed part continue from startTime.
        resumedAtMs = startTime
        // The engine's segments are numbered and timed after what the meeting already holds
        // (nothing for a fresh one): indexes from starting on, times and the clock from startTime.
        baseIndex = starting
        baseMs = startTime
        // The clock is based at startTime and then reset.
        hoursCounter.setBase(startTime)
        hoursCounter.reset()
        sessionStartedAt = System.currentTimeMillis()
        lastActivityAt = sessionStartedAt
        recorded.set(0L)
        stopRequested = false
        finishing = false
        uploading = false
        interrupted = false
        // sessionExisted decides the title step at stop.
        freshStart = sessionExisted
        currentSession = resumeSession

        val connected: Boolean
        // The meeting is published only if the start is still current and connecting.
        synchronized(connectionLock) {
            if (handshakeGeneration == requestCounter.get() && uiState.value.status == RecordingStatus.CONNECTING) {
                uiState.update {
                    val policy = currentConfig
                    it.copy(
                        meetingId = meetingId,
                        transcripts = pendingSegments.values.toList(),
                        languagePair = policy.pair,
                        languagePolicy = policy,
                        languageModeNotice = languageSelection,
                        summaryPaused = summaryPaused
                    )
                }
                connected = true
            } else {
                connected = false
            }
        }

        // A start that lost the race rolls back like a stale one.
        if (!connected) {
            try {
                if (sessionExisted) api.prepareSession(meetingId)
                else if (resumeSession != null) api.restoreSnapshot(resumeSession)
            } catch (e: Throwable) {
                // failures while rolling back are ignored
            }
            return
        }

        // The transcription client is built under engineLock from the current settings.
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

        // "start" for a meeting that already existed, "restore" otherwise.
        val startMode = if (sessionExisted) "start" else "restore"
        // The logged boundary is the selection's variant when one exists, else the policy's.
        val variant = if (languageSelection != null) languageSelection.variant else currentConfig.variant
        logLanguageMode(
            startMode,
            variant,
            languageSelection?.note,
            languageSelection?.extras,
            languageSelection?.source?.name?.lowercase(Locale.ROOT)
        )

        // Speaker buffers are zeroed and wiped before profiles are released, so earlier speaker
        // audio does not carry over.
        val registry = speakerRegistry
        var saved = SpeakerStore.load(meeting.archiveId)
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
            // Long.MIN_VALUE marks that no match or switch has happened yet.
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
            // Generation and epoch move on, so work tied to earlier values can tell it is stale.
            registry.generation += 1L
            registry.epoch += 1L
            registry.matchCount = 0L
            registry.missCount = 0L

            // Without saved speakers, defaults are used.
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
                // Example: a blocked name of 70 characters after trimming disables saved speakers;
                // opting out, declined consent or more names than maxNames disable them too.
                snapshot.blockedNames.any { it.trim().length > 64 }
            } else {
                true
            }
            registry.disabled = disabled

            if (!disabled) {
                // Names are trimmed, blank ones dropped, and at most maxNames kept.
                val names = snapshot.blockedNames.asSequence()
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .take(registry.maxNames)
                for (name in names) {
                    registry.blockedNames.add(name)
                }
            }

            if (!registry.disabled) {
                // At most maxProfiles are restored, with names 1 to 64 characters long and not
                // blocked.
                for ((key, value) in snapshot.profiles.entries.asSequence().take(registry.maxProfiles)) {
                    val name = key.trim()
                    if (name.length != 0 && name.length <= 64 && !registry.blockedNames.contains(name)) {
                        val profile = SpeakerProfile()
                        registry.init(profile)
                        // Negative times and durations are clamped to 0 and tiers to 0..4.
                        profile.addedAt = if (value.addedAt < 0L) 0L else value.addedAt
                        profile.label = value.label
                        profile.tier = value.tier.coerceIn(0, 4)
                        // Confidence is clamped to 0..1 and stays null when absent.
                        profile.confidence = value.confidence?.coerceIn(0.0, 1.0)
                        profile.tag = value.tag
                        profile.durationMs = if (value.durationMs < 0L) 0L else value.durationMs
                        registry.profiles[name] = profile
                    }
                }
            }
            // Accepted consent starts at 0; any other consent leaves the start unset.
            registry.consentSince = if (registry.consent == Consent.ACCEPTED) 0L else null
        }

        // The registry resumes at the session's start time.
        speakerRegistry.resumeAt(resumedAtMs)
        refreshLanguageSets()

        // The language index is rebuilt from the stored segments.
        languageIndex.byKey.clear()
        languageIndex.byLanguage.clear()
        languageIndex.count = 0
        for (chunk in pendingClips) {
            // Example: language "en" and region "GB" give the normalized "en-GB"; a null region
            // gives "en".
            languageIndex.register(chunk.speaker, LanguageTags.normalize(listOfNotNull(chunk.language, chunk.region).joinToString("-")), chunk.language)
        }

        lastChunkIndex = starting
        nextChunkIndex = starting
        lastChunkAt = sessionStartedAt

        // A false result means the start is stale, and nothing else runs.
        if (!startClip(meetingId, resumedAtMs, lastChunkAt, handshakeGeneration)) {
            return
        }

        // The first engine run starts without drained audio.
        startEngine(config, emptyList())
        startRecording()
        // One banner evaluation runs right away on scope.
        watchJob = scope.launch { refreshBannerState() }
        // Any earlier watchdog is cancelled; the new job runs the ticker as a child beside the
        // watchdog loop.
        watchdogJob?.cancel()
        watchdogJob = coroutineScope.launch {
            launch { runTicker() }
            SessionWatchdog(this@AutoVoiceSession).runLoop()
        }

        // Moves to RECORDING only if still connecting, since a stop may have moved the status on.
        uiState.update {
            if (it.status == RecordingStatus.CONNECTING) it.copy(status = RecordingStatus.RECORDING) else it
        }
        // A pause asked for while connecting (a refused live token) ends the start paused.
        if (pauseWhenStarted) {
            // The pause flag is cleared before pausing so it cannot fire twice.
            pauseWhenStarted = false
            pauseRecording()
        }

        // The announcement and clock refresh happen only if this meeting and request are still
        // current.
        if (uiState.value.status == RecordingStatus.RECORDING &&
            uiState.value.meetingId == meetingId &&
            handshakeGeneration == requestCounter.get()
        ) {
            recomputeSessionState()
            val uid = meeting.archiveId
            val notifier = notifier
            if (notifier != null) {
                val accountId = accountIdSource.current()
                if (accountId != null) {
                    // The meeting is announced only with both a notifier and an account id.
                    scope.launch { notifier.announce(meetingId, uid, accountId) }
                }
            }
            FeatureFlags.recordLanguage(storedLanguage, languageSummary(currentConfig))
        }
    }

    /**
     * Builds a session with the network and transcript collaborators; the rest stay unset until
     * assigned elsewhere.
     */
    constructor(
        context: Context,
        api: AiService,
        timeSource: MeetingAiClient,
        engineManager: EngineGateway,
        httpClient: SettingsProvider,
        fallbackClient: SettingsProvider,
        analytics: BackendApi,
        eventBus2: TranscriptRepository,
        audioCache: PathBuilder,
        audioSession: FileWriter,
        coroutineScope: CoroutineScope,
    ) : this() {
        this.context = context
        this.api = api
        this.timeSource = timeSource
        this.engineManager = engineManager
        this.httpClient = httpClient
        this.fallbackClient = fallbackClient
        this.analytics = analytics
        this.eventBus2 = eventBus2
        this.audioCache = audioCache
        this.audioSession = audioSession
        this.coroutineScope = coroutineScope
    }

	/**
	 * The language tag the current policy was stored with; applyConfig restores it on rollback.
	 */
	private var languageTag: String? = null
	private var active: Boolean = false
	@Volatile
	var deadline: Long = 0
	/**
	 * Serializes applyConfig so two policy changes cannot interleave their rollback snapshots.
	 */
	private val languageMutex = Mutex()
	private var requestFactory: RequestFactory? = null
	/**
	 * A derived flow of status and transcripts, shared eagerly so it always holds the latest
	 * value.
	 */
	@JvmField
	val audioSource = ConfigHolder2(mutableState.map { SessionState2(it.status, it.transcripts) }
		.stateIn(CoroutineScope(Dispatchers.Unconfined), SharingStarted.Eagerly, SessionState2()))
	val analytics2 = PathBuilder(0)
	/**
	 * Reset at each stop.
	 */
	val focusGuard = StringIndex()
	@Volatile
	private var sessionId = 0

	/**
	 * Opens the meeting's audio clip for a start; clipIndex is the meeting id beginSession passes.
	 * True means the session goes on, with or without audio; false means the start is stale.
	 */
	suspend fun startClip(clipIndex: Long, clipStartMs: Long, sessionStamp: Long, generation: Int): Boolean {
		// A stale start opens nothing.
		if (!isConnectingAttempt(clipIndex, generation)) return false
		// The stamp makes each start's file name distinct.
		val file = File(context.filesDir, "audio/meeting_" + clipIndex + "_" + sessionStamp + ".aac")
		val clip = try {
			val containerPath = file.absolutePath
			// The clip row is inserted in a transaction.
			api.transaction {
				api.insertClip(clipStartMs, clipIndex, containerPath)
			}
		} catch (e: CancellationException) {
			throw e
		} catch (t: Throwable) {
			AppLogger.error("mc", "could not persist open audio clip", t)
			// When the insert fails and the start is still current, the session goes on without
			// audio; otherwise a trim is scheduled.
			val y = isConnectingAttempt(clipIndex, generation)
			if (y) {
				markAudioUnavailable()
			} else {
				scheduleClipTrim(clipIndex)
			}
			return y
		}
		// A start that went stale during the insert seals its clip and schedules a trim.
		if (!isConnectingAttempt(clipIndex, generation)) {
			uploadFile(clip, file, null)
			scheduleClipTrim(clipIndex)
			return false
		}
		currentClip = clip
		val openClipRecorder = ClipSink(file)
		try {
			openClipRecorder.start()
			// Checked again after the recorder starts, since the start can be superseded
			// meanwhile.
			if (isConnectingAttempt(clipIndex, generation)) {
				// The sink receives the microphone samples in onMicSamples.
				listener = openClipRecorder
				clipWriter = ClipWriter { openClipRecorder.close() }
				stateFlow.update { state -> state.copy(audioClipActive = true) }
				return true
			}
			// Stale after the recorder started: the clip is sealed and its open reference dropped.
			uploadFile(clip, file, openClipRecorder)
			if (currentClip === clip) currentClip = null
			scheduleClipTrim(clipIndex)
			return false
		} catch (e: CancellationException) {
			throw e
		} catch (t: Throwable) {
			AppLogger.error("mc", "recorder start failed", t)
		}
		// A recorder that failed to start is closed and its clip sealed.
		uploadFile(clip, file, openClipRecorder)
		currentClip = null
		// The session goes on without a local audio clip when the recorder could not start.
		if (!isConnectingAttempt(clipIndex, generation)) {
			scheduleClipTrim(clipIndex)
			return false
		}
		// Still current: the session goes on without audio.
		markAudioUnavailable()
		return true
	}

	/**
	 * Clears the error on both names; when they are the same flow, the second update does nothing
	 * more.
	 */
	fun clearError() {
		stateFlow.update { state ->
			state.copy(errorMessage = null)
		}
		state.update { it.copy(errorMessage = null) }
	}

	/**
	 * Starts the stop under connectionLock and returns its job, or null when idle.
	 */
	fun stopRecording2(): Job? = synchronized(connectionLock) {
		val state = stateFlow.value.status
		when (state) {
			// A stop already running returns its job, so callers join the same stop.
			RecordingStatus.STOPPING -> {
				activeJob
			}
			RecordingStatus.RECORDING,
			RecordingStatus.CONNECTING,
			RecordingStatus.PAUSING,
			RecordingStatus.PAUSED -> {
				EventTracker.recordEvent("stop", "phase" to state.name)
				val meetingId = stateFlow.value.meetingId
				// Duration from the wall-clock time the clock started; 0 when it never started.
				val meetingDurationMs = if (elapsedTime > 0L) (System.currentTimeMillis() - elapsedTime) else 0L
				val shouldFlushDurableDetail = freshStart
				val flushSession = currentSession
				// STOPPING is set first so guarded steps elsewhere see it.
				stateFlow.update { state2 -> state2.copy(status = RecordingStatus.STOPPING) }
				persistSessionMetadata()
				stopRecording()
				pruneSegments()
				// Moving the counter makes pending starts and language changes stale.
				requestCounter.incrementAndGet()
				focusGuard.reset()
				val pendingJob = eventChannel
				// LAZY lets activeJob and the completion handler be set before the job can run and
				// complete.
				val stopJob = coroutineScope.launch(start = CoroutineStart.LAZY) {
					finishStop(meetingId, pendingJob, shouldFlushDurableDetail, flushSession, meetingDurationMs)
				}
				activeJob = stopJob
				// Cleared only if it is still this job.
				stopJob.invokeOnCompletion {
					synchronized(connectionLock) {
						if (activeJob === stopJob) {
							activeJob = null
						}
					}
				}
				stopJob.start()
				stopJob
			}
			else -> {
				null
			}
		}
	}

	/**
	 * Applies policy mode with notice settings, persists it and rolls back when the session moved
	 * on or persistence failed; returns true only when applied and stored.
	 */
	suspend fun applyConfig(mode: LanguagePolicy, settings: SpellRequest?, text: String): Boolean {
		// Captured before the mutex, so a stop while waiting makes the call stale.
		val q = requestCounter.get()
		val r = stateFlow.value.meetingId
		return languageMutex.withLock {
			// The meeting must be valid and the session live.
			if (!isCurrentGeneration(q, this, r) || (stateFlow.value.meetingId < 0L ||
					stateFlow.value.status !in setOf(RecordingStatus.CONNECTING, RecordingStatus.RECORDING, RecordingStatus.PAUSING, RecordingStatus.PAUSED))) {
				return@withLock false
			}
			// The previous values are kept for rollback.
			val previousPolicy = languagePolicy
			val previousRequest = stateFlow.value.languageModeNotice
			val previousTag = languageTag
			// Text that is not a valid language tag is stored as null.
			val s1 = text.takeIf { LanguageTags.isValidTag(it) }
			// Applied optimistically before persistence.
			languagePolicy = mode
			languagePair = mode.pair
			languageTag = s1
			stateFlow.update { state ->
				state.copy(
					languagePair = mode.pair,
					languagePolicy = mode,
					languageModeNotice = settings,
				)
			}
			runCatching {
				api.updateLanguagePolicy(r, mode, settings?.let { SpellRequestMapper.toEntity(it) }, s1)
				// Still current: the policy is also saved keyed by the recording's account.
				if (isCurrentGeneration(q, this, r)) {
					LanguagePolicyStore.save(currentRecordingId, encodeLanguagePolicy(mode))
					true
				} else {
					// The session moved on meanwhile: restore the previous policy.
					if (stateFlow.value.meetingId == r && languagePolicy == mode) {
						// Reverted only if nothing newer replaced it.
						languagePolicy = previousPolicy
						languagePair = previousPolicy!!.pair
						languageTag = previousTag
						stateFlow.update { state ->
							state.copy(
								languagePair = previousPolicy.pair,
								languagePolicy = previousPolicy,
								languageModeNotice = previousRequest,
							)
						}
					}
					// The stored row is set back as well.
					api.updateLanguagePolicy(r, previousPolicy, previousRequest?.let { SpellRequestMapper.toEntity(it) }, previousTag)
					false
				}
			}.getOrElse { e ->
				if (stateFlow.value.meetingId == r && languagePolicy == mode) {
					// Persistence failed: reverted and, if still current, an error is shown.
					languagePolicy = previousPolicy
					languagePair = previousPolicy!!.pair
					languageTag = previousTag
					stateFlow.update { state ->
						state.copy(
							errorMessage = if (isCurrentGeneration(q, this, r)) context.getString(R.string.err_unexpected) else state.errorMessage,
							languagePair = previousPolicy.pair,
							languagePolicy = previousPolicy,
							languageModeNotice = previousRequest,
						)
					}
				}
				// The failure is always logged.
				AppLogger.error("mc", "language policy persistence failed", e)
				false
			}
		}
	}

    /**
     * Set once someone speaks; it opens the capture gate together with recording.
     */
    @Volatile
    var voiceActive = false
    var currentTake: RecordingTake? = null
    /**
     * Updated by measureLevel; startRecording resets it to count silence from the start.
     */
    var lastLoudAtMs = 0L
    var pendingLabel: String? = null
    var autoStarted = false
    var startedAtMs = 0L
    var captureBuffer: AudioBuffer? = null
    var playback: PlaybackController? = null
    var switchReasonShown = false
    var output: AudioOutput? = null
    var voiceListener: VoiceListener? = null
    var meterTask: TaskHandle? = null
    var flushTask: TaskHandle? = null
    lateinit var store: SessionStore
    lateinit var transcriber: Transcriber
    lateinit var router: AudioRouter
    lateinit var mainBuffer: AudioBuffer
    lateinit var uploader: Uploader
    lateinit var transcoder: Transcoder
    lateinit var engineController: EngineController
    /**
     * Milliseconds of voiced audio, counted by measureLevel.
     */
    val voicedMs: AtomicLong = AtomicLong()
    lateinit var metrics: MetricsRecorder
    /**
     * Speakers whose voice sample was accepted; withdrawAutoVoice removes them.
     */
    val enrolledSpeakers: LinkedHashSet<String> = LinkedHashSet()
    lateinit var autoVoiceQueue: AutoVoiceQueue

    /**
     * Submits one queued voice sample and always tells the queue how it ended.
     */
    suspend fun submitAutoVoice(clip: AutoVoiceClip) {
        val queue = autoVoiceQueue
        val sessionId = state.value.sessionId
        // Without a session, or when the clip was withdrawn, the clip finishes unsent.
        if (sessionId < 0L || !queue.isStillPending(clip)) {
            queue.finish(clip, false, false)
            notifyStateChanged()
            return
        }
        var attempted = false
        var ok = false
        try {
            val app = GaldaRioApp.get()
            // Marked attempted before the network call, so finish knows a request was made.
            attempted = true
            val accepted = app.voiceApi().submitVoiceSample(
                sessionId,
                clip.speakerId,
                clip.pcm,
                clip.overwrite
            ) { }
            ok = accepted
            // A clip withdrawn during the upload does not count as enrolled.
            val stillPending = queue.isStillPending(clip)
            val speaker = clip.speakerId
            if (!stillPending) {
                ok = false
            } else {
                if (ok) {
                    enrolledSpeakers.add(speaker)
                    voiceListener?.onVoiceEnrolled(speaker)
                }
                // The wait is measured on the engine clock and never negative.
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
            // A failure is reported with its label; the finally block still finishes the clip.
            val err = Analytics.errorLabel(e)
            Analytics.event("autovoice_fail", "sp" to clip.speakerId, "err" to err)
            AppLog.write(LogLevel.W, "mc", "auto voice enrolment failed ($err)", false)
        } finally {
            // Every path finishes the clip and refreshes the busy state.
            queue.finish(clip, ok, attempted)
            onAutoVoiceDone()
            notifyStateChanged()
        }
    }

    /**
     * Switches the live session to another engine; the check is false only for LOCAL, so LOCAL is
     * never switched to here.
     */
    fun switchEngine(engine: EngineMode, speaker: String?) {
        // only non-local engines are switched to here
        if ((if (engine == EngineMode.LOCAL) EngineMode.CLOUD else engine) == engine) {
            val state = this.state
            // Only a live session on a different engine switches.
            if ((state.value.status == SessionStatus.RECORDING || state.value.status == SessionStatus.CONNECTING)
                && engine != state.value.engine
            ) {
                // A switch with no speaker shows its reason again.
                if (speaker == null) {
                    switchReasonShown = false
                }
                // The switch job runs on scope.
                scope.launch { EngineSwitchJob(this@AutoVoiceSession, engine, speaker).run() }
            }
        }
    }

    /**
     * Recomputes the capture gate from recording state and voice activity and opens or closes the
     * voice window.
     */
    fun updateCaptureGate() {
        val value = state.value
        val recording = value.status == SessionStatus.RECORDING
        // The gate waits for voice only while a speaker profile exists and voices are being
        // collected.
        val awaitingVoice = recording && value.speakerProfile != null &&
            value.autoVoiceState == AutoVoiceState.COLLECTING
        val voiceActiveNow = recording && voiceActive
        val queue = autoVoiceQueue
        val now = nowMs()
        var toSubmit: List<QueuedSpeech> = emptyList()
        // Gate and window changes happen under the queue's lock.
        val result = synchronized(queue.lock) {
            val gate = GateState(awaitingVoice, voiceActiveNow)
            // A paused queue records the gate and counts changes but opens no window.
            if (queue.paused) {
                if (gate.isOpen() != queue.gate.isOpen()) {
                    queue.gateChangeCount += 1L
                }
                queue.gate = gate
                FlushResult(false)
            } else {
                var opened = false
                // Only a change of the open state opens or closes a window.
                if (gate.isOpen() != queue.gate.isOpen()) {
                    queue.gateChangeCount += 1L
                    if (gate.isOpen()) {
                        // the new window reaches back at most two minutes
                        var start = maxOf(queue.lastSpeechEndMs ?: now, now - 120000L)
                        // Example: now 300_000, last speech end 100_000 give start 180_000; a
                        // resume at 200_000 moves it to 200_000; an unfinished clip ending at
                        // 250_000 moves it to 250_000.
                        val resumeAt = queue.resumeAtMs
                        if (resumeAt <= now) {
                            start = maxOf(start, resumeAt)
                        }
                        for (speech in queue.clips.values) {
                            if (!speech.finished) {
                                val end = speech.endMs
                                // Unfinished clips that ended after start push start past them.
                                if (end <= now && end > start) {
                                    start = end
                                }
                            }
                        }
                        val window = CaptureWindow(start)
                        queue.windows.addLast(window)
                        queue.openWindow = window
                        // At most 64 windows are kept; the oldest are dropped.
                        while (queue.windows.size > 64) {
                            queue.windows.removeFirst()
                        }
                        queue.scanRange(start, now)
                        queue.candidates.clear()
                        opened = true
                    } else {
                        // A closing window ends no earlier than its start.
                        queue.openWindow?.let { it.endMs = maxOf(it.startMs, now) }
                        queue.openWindow = null
                    }
                }
                queue.gate = gate
                // A window just opened on a ready queue submits the finished clips inside it,
                // oldest first.
                if (opened && queue.isReady()) {
                    val from = queue.openWindow!!.startMs
                    toSubmit = queue.clips.values
                        .filter { it.hasAudio && it.finished && it.startMs >= from && it.endMs <= now }
                        .sortedWith(compareBy<QueuedSpeech> { it.startMs })
                }
                FlushResult(queue.isReady())
            }
        }
        // Submission happens outside the lock.
        for (speech in toSubmit) {
            queue.submit(speech, true, false)
        }
        // Drained when the queue is ready.
        if (result.needsDrain) {
            queue.drain()
        }
        val snapshot = autoVoiceQueue.snapshot()
        state.update { it.copy(autoVoiceBusy = snapshot.busy) }
        notifyStateChanged()
    }

    /**
     * Writes the take on the IO dispatcher; a failure comes back inside the Result.
     */
    suspend fun saveTake(take: RecordingTake, file: File, options: UploadOptions): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching { take.writeTo(file, options) }
        }

    fun dismissWarning() {
        state.update { it.copy(warningShown = false) }
    }

    /**
     * Root-mean-square level of a chunk, normalized to 1 at full scale. An empty chunk gives 0/0,
     * NaN, which passes neither threshold and is stored as the input level.
     */
    fun measureLevel(samples: ShortArray): Double {
        var sum = 0.0
        for (sample in samples) {
            val v = sample.toDouble()
            sum += v * v
        }
        // Example: samples all ±3277 give rms about 0.1, above both thresholds.
        val rms = Math.sqrt(sum / samples.size) / 32767.0
        // Example: 480 samples above the threshold add 20 ms of voiced time at 24 kHz.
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

    lateinit var api: AiService
    lateinit var timeSource: MeetingAiClient
    lateinit var engineManager: EngineGateway
    lateinit var analytics: BackendApi
    lateinit var eventBus2: TranscriptRepository
    lateinit var audioCache: PathBuilder
    lateinit var audioSession: FileWriter
    lateinit var context: Context

    var lastUpdateTime = 0L

    /**
     * Titles that passed the match check at stop.
     */
    lateinit var blockedLanguages: HashSet<String>
    lateinit var audioBuffer: AudioBuffer
    /**
     * Target-language count when the base pair was chosen; the stale check compares against it.
     */
    var attempts = 0

    var audioPlayer: FileWriter? = null

    lateinit var httpClient: SettingsProvider
    lateinit var fallbackClient: SettingsProvider

    lateinit var hoursCounter: SessionClock
    var counter: CounterHolder? = null

    /**
     * Generates the meeting's title; false only when a step failed.
     */
    suspend fun finishSession(id: Long, fmt: String): Boolean = runCatching {
        val all = api.fetchTranscriptLines(id)
        // No transcript lines means nothing to title, which counts as success.
        if (all.isEmpty()) return@runCatching true
        val meeting = api.findMeeting(id) ?: return@runCatching true
        val base = meeting.baseLanguage
        val outLang = meeting.outputLanguage
        // The output pair comes from the meeting's output language, the app language and the
        // locale.
        val pair = LanguageCodes.buildLanguagePair(
            outLang, DefaultLanguage.languageFlow.value as String,
            LocaleProvider.localeOf(context)
        )
        // The transcript lines are joined with newlines.
        val earliestByVoice = all.joinToString("\n", transform = { it.content })

        val aiTitle = timeSource.generateTitle(
            transcript = earliestByVoice,
            baseLanguage = base,
            outputLanguage = (LanguageCodes.canonicalPair(pair)?.second as String?) ?: base,
            token = httpClient.current() as String?,
            allowBuiltinAccount = false,
            meetingNotes = meeting.rawNotes,
            meetingTerms = emptyList(),
            rememberedTerms = emptyList(),
        )
        // A blank title counts as success and changes nothing.
        if (aiTitle.isBlank()) return@runCatching true

        val matched = api.runMatchCheck(id, MatchCheckCoroutine(api, id, blockedLanguages, aiTitle, null))
        // A matched title is remembered.
        if (matched) blockedLanguages += aiTitle
        true
    }.getOrElse { e ->
        AppLogger.log(LogLevel.W, "mc", "final autoTitle failed: ${e.message}", false)
        false
    }

    /**
     * Read under the clock's lock.
     */
    fun getRecordedTotal(): Long {
        return synchronized(hoursCounter.lock) {
            hoursCounter.currentPosition()
        }
    }

    /**
     * A negative id stores nothing.
     */
    suspend fun flushPendingTracks(topicId: Long) {
        if (topicId < 0) return
        for (clip in pendingSegments.values) {
            // Blank segments are not stored.
            if (clip.text.isBlank()) continue
            persistRecord(topicId, clip)
        }
    }

    /**
     * Another client uses the live session: the recording pauses and the state says by whom, ""
     * when unknown.
     */
    fun onSessionInUse(byClient: String?) {
        AppLogger.log(LogLevel.I, "mc", "live session in use elsewhere (${byClient ?: "?"})", false)
        pauseRecording()
        stateFlow.update { s ->
            s.copy(sessionInUseBy = byClient ?: "")
        }
    }

    /**
     * No hours left: the file cursor goes back to 0 and the session pauses.
     */
    fun pauseNoHoursLeft() {
        AppLogger.log(LogLevel.I, "mc", "no recording hours left; pausing", false)
        EventLog.INSTANCE.recordEvent("no_hours")
        val saved = 0L
        audioSession.setCursor(saved)
        pauseRecording()
        stateFlow.update {
            it.copy(noHoursLeft = true, savedPosition = saved)
        }
    }

    /**
     * Builds a session with only repository, AI service and state flow set.
     */
    constructor(
        repository: TranscriptRepository,
        aiService: AiService,
        stateFlow: MutableStateFlow<RecordingState>,
    ) : this() {
        this.repository = repository
        this.aiService = aiService
        this.stateFlow = stateFlow
    }

    lateinit var aiService: AiService

    /** Index of the first segment not yet covered by a salience pass. */
    var nextSalienceIndex: Int = 0

    /**
     * Asks the AI service which of the recent segments are key and which speaker names are mentioned,
     * marks the key segments, stores the best name per speaker and records the results.
     */
    /** The salience pass under the name its resumed frames (FetchContinuation2) call. */
    suspend fun computeSalience(episodeId: Long) = evaluateSalience(episodeId)

    /**
     * Runs a salience pass when at least three new final segments exist.
     */
    suspend fun evaluateSalience(episodeId: Long) {
        // Only final, non-blank segments in index order.
        val sorted = pendingSegments.values
            .filter { it.isFinal && !it.text.isBlank() }
            .sortedBy { it.index }
        val fresh = sorted.filter { it.index >= nextSalienceIndex }
        // Wait until enough new segments have arrived.
        if (fresh.size < 3) {
            // Fewer than three new segments: nothing happens until more arrive.
            return
        }
        // Keep a little overlap with the previous pass for context.
        val windowStart = maxOf(0, nextSalienceIndex - 2)
        // Example: nextSalienceIndex 10 with new segments 10, 11 and 12 gives a window from index
        // 8.
        val window = sorted.filter { it.index >= windowStart }
        // The edited text is preferred when present.
        val lines = window.map { segment ->
            segment.speaker to (segment.editedText?.takeIf { !it.isBlank() } ?: segment.text)
        }
        // The AI returns key positions and name mentions, both as positions in the window.
        val (keyPositions, mentions) = timeSource.parseKeyAndNames(ArrayList(lines))
        // Advanced only after the call returns; a throwing call leaves it unchanged.
        nextSalienceIndex = (sorted.lastOrNull()?.index ?: -1) + 1
        // Out-of-range positions are dropped.
        val keyIndices = keyPositions.mapNotNull { window.getOrNull(it)?.index }
        if (keyIndices.isNotEmpty()) {
            repository.transaction(episodeId) { repository.markKeySegments(episodeId, keyIndices) }
            for (index in keyIndices) {
                // The in-memory segments are marked too.
                val segment = pendingSegments[index]
                if (segment != null) {
                    pendingSegments[index] = segment.copy(isKey = true)
                }
            }
        }
        if (mentions.isNotEmpty()) {
            val lastPosition = window.size - 1
            val candidates = ArrayList<NameCandidate>()
            for (mention in mentions) {
                val position = mention.segmentIndex
                // The name is trimmed of quotes and punctuation and must be 1 to 40 characters
                // with a letter.
                val name = mention.text.trim()
                    .trim('"', '\'', '\u201c', '\u201d', '\u2018', '\u2019', ',', '.', '!', '?', ':', ';')
                    .takeIf { it.length in 1..40 && it.any { c -> c.isLetter() } }
                    ?: continue
                when (mention.kind) {
                    // A self-introduction names the speaker, weight 3.
                    MentionKind.SELF -> {
                        val speaker = window.getOrNull(position)?.speaker
                        if (speaker != null) {
                            candidates.add(NameCandidate(speaker, name, 3, mention.segmentIndex, "self"))
                        }
                    }
                    MentionKind.VOCATIVE -> {
                        val speaker = window.getOrNull(position)?.speaker
                        if (speaker != null) {
                            // Only a two-party exchange around the mention tells who was addressed.
                            val nearby = (maxOf(0, position - 2)..minOf(lastPosition, position + 2))
                                .mapNotNull { window.getOrNull(it)?.speaker }
                                .toSet()
                            // Example: positions 3 to 7 with speakers {A, B} and a vocative by A
                            // name B, weight 2.
                            if (nearby.size == 2 && speaker in nearby) {
                                val addressed = (nearby - speaker).first()
                                candidates.add(NameCandidate(addressed, name, 2, mention.segmentIndex, "vocative"))
                            }
                        }
                    }
                    MentionKind.OTHER -> {}
                }
            }
            // Keep the strongest candidate per speaker; on a tie the earlier one wins.
            val best = HashMap<String, NameCandidate>()
            // Sorted by position, so on equal weight the earlier candidate wins.
            for (candidate in candidates.sortedBy { it.segmentIndex }) {
                val current = best[candidate.speaker]
                if (current != null && candidate.weight <= current.weight) {
                    continue
                }
                best[candidate.speaker] = candidate
            }
            // Names shared, ignoring case, by two or more speakers become merge hints.
            val mergeHints = best.values
                .groupBy { it.name.lowercase(Locale.ROOT) }
                .values
                .filter { it.size >= 2 }
                .map { group -> NameGroup(group.first().name, group.map { it.speaker }.sorted()) }
            for ((speaker, candidate) in best) {
                // Example evidence: "self@42" for a self-introduction in segment 42.
                val evidence = "${candidate.source}@${window[candidate.segmentIndex].index}"
                repository.transaction(episodeId) {
                    repository.applySpeakerName(episodeId, speaker, candidate.name, evidence, candidate.weight)
                }
            }
            for (group in mergeHints) {
                DebugLog.log(
                    LogLevel.I,
                    "mc",
                    "speakers ${group.speakers} both resolve to a name: suggest merge",
                    false,
                )
                Telemetry.event("name_merge_hint", "speakers" to group.speakers)
            }
            Telemetry.event("names", "n" to mentions.size, "applied" to best.size)
        }
        // The marked segments reach the screen.
        stateFlow.update { it.copy(transcripts = pendingSegments.values.toList()) }
        Telemetry.event("salience", "key" to keyIndices.size, "window" to fresh.size)
    }

    /**
     * Builds a session with the engine-side collaborators; the rest stay unset until assigned
     * elsewhere.
     */
    constructor(
        manager: EngineGateway,
        cardBuilder: PathBuilder,
        stateFlow: ValueStateFlow<RecordingState>,
        coroutineScope: CoroutineScopeHolder,
        audioSession: FileWriter,
        fallbackClient: SettingsProvider,
        context: Context,
    ) : this() {
        this.manager = manager
        this.cardBuilder = cardBuilder
        this.stateFlow = stateFlow
        this.coroutineScope = coroutineScope
        this.audioSession = audioSession
        this.fallbackClient = fallbackClient
        this.context = context
    }

    lateinit var manager: EngineGateway
    lateinit var cardBuilder: PathBuilder

    /**
     * The current engine run.
     */
    var eventListener: AudioSource2? = null
    /**
     * The clip sink microphone audio is written to.
     */
    var listener: Sink? = null

    /**
     * Per-language counts already used before a stale reset; refreshBannerState subtracts them so
     * only new speech counts.
     */
    val baseJoinCounts = HashMap<String, Int>()
    /**
     * The same baseline for evidence counts.
     */
    val cacheByKey = HashMap<String, Int>()
    /**
     * Set when tryFallback switches engines.
     */
    var enrolling = false
    var nextRetryTime = 0L
    /**
     * Time the base pair was chosen; 0 when none.
     */
    var lastSyncTime = 0L
    /**
     * Time of the last automatic change; new changes wait 8 s after it.
     */
    var cacheExpiry = 0L
    var segmentCount = 0
    /**
     * Wall-clock time the recording clock started, set by startRecording.
     */
    var elapsedTime = 0L

    // Decides from the presenter chunks' language counts whether the cloud session
    // switches to a two-way pair, to multilingual mode, or back to the target language.
    suspend fun refreshBannerState() {
        // Runs only for a live cloud session with capture on, no run id, an unchanged route and a
        // requested mode other than PAIR.
        val state = stateFlow.value
        if (state.engine != MeetingTermList.CLOUD) return
        if (state.status != RecordingStatus.RECORDING) return
        if (activeRunId != null || !state.capturing) return
        if (!isRouteCurrent()) return
        if (currentConfig!!.requestedMode == RecordingMode.PAIR) return
        // Presenter segments with a detected language.
        val finalChunks = pendingSegments.values.filter { it.language != null && it.role == SpeakerRole.PRESENTER }
        val target3 = LanguageCatalog.normalizeCode(currentConfig!!.targetLanguage)

        // Example: German segments with 30 and 20 matches and a baseline of 40 give 10.
        val liveCounts = finalChunks
            .groupBy { it.language!! }
            .mapValues { (lang, langChunks) ->
                val total = langChunks.sumOf { chunk -> EngineManager.countMatches(lang, chunk.text) }
                (total - (baseJoinCounts[lang] ?: 0)).coerceAtLeast(0)
            }

        // Counts segments with at least 8 matches, minus their baseline.
        val evidenceCounts = finalChunks
            .groupBy { it.language!! }
            .mapValues { (lang, langChunks) ->
                val total = langChunks.count { EngineManager.countMatches(lang, it.text) >= 8 }
                (total - (cacheByKey[lang] ?: 0)).coerceAtLeast(0)
            }

        // The detect chip's language: the one most presenter lines were heard in, none once three are heard.
        val multilingualHeard = EngineManager.hasMultipleLanguages(liveCounts)
        // The language most presenter lines were heard in, none when multilingual.
        val mostHeard = if (multilingualHeard) null else finalChunks.groupingBy { it.language!! }.eachCount().maxByOrNull { it.value }?.key
        stateFlow.update { it.copy(languageState = LanguageDetection(mostHeard,
            if (multilingualHeard) DetectionMode.MULTILINGUAL else DetectionMode.SINGLE, null, liveCounts)) }

        // Target mode only suggests, never switches.
        if (currentConfig!!.requestedMode == RecordingMode.TARGET) {
            suggestLanguage(target3, finalChunks, liveCounts)
            return
        }

        if (multilingualHeard) {
            val previousBase = baseLanguage
            val now = System.currentTimeMillis()
            // After a pair, a multilingual switch waits 8 s from the last change.
            if (previousBase != null && now - cacheExpiry < 8000) return
            // A multilingual notice already shown is not repeated.
            if (previousBase == null && stateFlow.value.languageModeNotice?.requestType == RequestType.MULTILINGUAL) return

            if (!applyLanguageChange(null, "multilingual", liveCounts)) return
            resetBaseTracking(now)
            // The banner appears only when leaving a pair.
            if (previousBase != null) {
                EventLog.INSTANCE.recordEvent("twoway", "on" to 0, "via" to "multilingual", "pair" to "${previousBase.first}-${previousBase.second}", "evid" to liveCounts)
                launchJob(this, context.getString(R.string.three_langs_banner, LanguageCatalog.getLanguageName(target3)), 2)
            }
            return
        }

        val previousBase = baseLanguage
        // A pair that came neither from the base route nor from evidence is left alone.
        if (previousBase != null && !basePairActive && !evidenceMode) return

        if (previousBase != null && basePairActive && lastSyncTime != 0L) {
            val elapsed = System.currentTimeMillis() - lastSyncTime
            val baseCount = evidenceCounts[previousBase.second] ?: 0
            val targetDelta = (liveCounts[target3] ?: 0) - attempts
            // Example: 45 s passed, fewer than 2 evidence lines in the base language and at least
            // 60 more target matches make the pair stale.
            if (elapsed >= 45_000 && baseCount < 2 && targetDelta >= 60) {
                if (!applyLanguageChange(null, "stale", liveCounts)) return
                // Counts already used are stored as baselines.
                baseJoinCounts[previousBase.second] = (baseJoinCounts[previousBase.second] ?: 0) + (liveCounts[previousBase.second] ?: 0)
                cacheByKey[previousBase.second] = (cacheByKey[previousBase.second] ?: 0) + (evidenceCounts[previousBase.second] ?: 0)
                basePairActive = false
                evidenceMode = false
                lastSyncTime = 0L
                cacheExpiry = System.currentTimeMillis()
                EventLog.INSTANCE.recordEvent("twoway", "on" to 0, "via" to "stale", "pair" to "${previousBase.first}-${previousBase.second}", "evid" to liveCounts)
                launchJob(this, context.getString(R.string.translating_into_banner, LanguageCatalog.getLanguageName(target3)), 2)
                return
            }
        }

        // The base language of an active base pair, else null.
        val activeBase = if (basePairActive) baseLanguage?.second else null
        val baseCandidate = EngineManager.pickBaseLanguage(target3, liveCounts, activeBase)

        if (baseCandidate == activeBase) {
            val evidencePair = EngineManager.findEvidencePair(target3, liveCounts)
            // The evidence pair vanished while in evidence mode.
            if (baseLanguage != null && evidenceMode && evidencePair == null) {
                val targetCount = liveCounts[target3] ?: 0
                // Languages other than the target with at least 12 matches, most first.
                val maxOther = liveCounts.filterKeys { it != target3 }
                    .filterValues { it >= 12 }
                    .entries.sortedByDescending { it.value }
                val topOther = maxOther.firstOrNull()?.value ?: 0
                val multilingualReason = when {
                    // Example: target 20 and top other 100 give 20 ≥ 15, reason "base_joined".
                    targetCount >= 12 && targetCount >= topOther * 0.15 -> "base_joined"
                    // A third language with at least 24 matches gives "multilingual".
                    maxOther.size >= 3 && maxOther[2].value >= 24 -> "multilingual"
                    else -> null
                }
                if (multilingualReason != null) {
                    val now2 = System.currentTimeMillis()
                    // Waits 8 s after the last change.
                    if (now2 - cacheExpiry < 8000) return
                    if (!applyLanguageChange(null, multilingualReason, liveCounts)) return
                    cacheExpiry = now2
                    basePairActive = false
                    evidenceMode = false
                    EventLog.INSTANCE.recordEvent("twoway", "on" to 0, "via" to multilingualReason, "evid" to liveCounts)
                    launchJob(this, context.getString(R.string.three_langs_banner, LanguageCatalog.getLanguageName(target3)), 2)
                    return
                }
            }

            if (evidencePair != null && evidencePair != baseLanguage) {
                val now = System.currentTimeMillis()
                // The 8 s wait applies when a pair is active or a change happened before.
                if (baseLanguage != null || cacheExpiry != 0L) {
                    if (now - cacheExpiry < 8000) return
                }
                if (!applyLanguageChange(evidencePair, "evidence", liveCounts)) return
                cacheExpiry = now
                basePairActive = false
                evidenceMode = true
                EventLog.INSTANCE.recordEvent("twoway", "on" to 1, "via" to "evidence", "pair" to "${evidencePair.first}-${evidencePair.second}", "evid" to liveCounts)
                launchJob(this, context.getString(R.string.two_way_banner, LanguageCatalog.getLanguageName(evidencePair.first), LanguageCatalog.getLanguageName(evidencePair.second)), 2)
                return
            }

            // Nothing more when any of these exist.
            if (baseLanguage != null || baseCandidate != null || evidencePair != null) return

            // A pair from final speakers' languages.
            val turnPair = EngineManager.findTurnPair(finalChunks.filter { it.isFinal && it.speaker != null }.map { TurnPair(it.speaker!!, it.language!!) })
            // A pair containing the target is rejected.
            if (turnPair == null || turnPair.first == target3 || turnPair.second == target3) return
            if (!applyLanguageChange(turnPair, "turns", liveCounts)) return
            basePairActive = false
            evidenceMode = false
            EventLog.INSTANCE.recordEvent("twoway", "on" to 1, "via" to "turns", "pair" to "${turnPair.first}-${turnPair.second}", "evid" to liveCounts)
            launchJob(this, context.getString(R.string.two_way_banner, LanguageCatalog.getLanguageName(turnPair.first), LanguageCatalog.getLanguageName(turnPair.second)), 2)
            return
        }

        val now = System.currentTimeMillis()
        // A changed base candidate waits 8 s when the hold applies.
        if ((baseLanguage != null || baseCandidate == null || cacheExpiry != 0L) && now - cacheExpiry < 8000) return

        cacheExpiry = now
        // No candidate means multilingual.
        if (baseCandidate == null) {
            if (!applyLanguageChange(null, "multilingual", liveCounts)) return
            basePairActive = false
            evidenceMode = false
            EventLog.INSTANCE.recordEvent("twoway", "on" to 0, "via" to "multilingual", "evid" to liveCounts)
            launchJob(this, context.getString(R.string.three_langs_banner, LanguageCatalog.getLanguageName(target3)), 2)
            return
        }

        // The base pair puts the target first.
        val basePair = target3 to baseCandidate
        if (!applyLanguageChange(basePair, "base", liveCounts)) return
        basePairActive = true
        evidenceMode = false
        lastSyncTime = now
        // The target count at this moment, for the stale check.
        attempts = liveCounts[target3] ?: 0
        EventLog.INSTANCE.recordEvent("twoway", "on" to 1, "via" to "base", "pair" to "${basePair.first}-${basePair.second}", "evid" to liveCounts)
        launchJob(this, context.getString(R.string.two_way_banner, LanguageCatalog.getLanguageName(basePair.first), LanguageCatalog.getLanguageName(basePair.second)), 2)
    }

    /**
     * Clears the base and evidence tracking and starts the 8 s hold at changedAt.
     */
    private fun resetBaseTracking(changedAt: Long) {
        basePairActive = false
        evidenceMode = false
        lastSyncTime = 0L
        cacheExpiry = changedAt
    }

    // Switches to another engine after the given one failed; returns false when none is left.
    fun tryFallback(engine: MeetingTermList, engineName: String): Boolean {
        // The expected engines are logged with the available options.
        val expected = EngineCatalog.expectedEngines
        val available = manager.engineOptions.value.joinToString(",") { manager.describe(it, expected) }
        DebugLog.log(LogLevel.I, "mc", "fallback from ${engine.id}: expected=$expected [$available]", false)
        // No fallback left: false.
        val fallback = manager.findFallback(expected, engine)?.engine ?: return false
        val message = context.getString(R.string.engine_failed_trying, engineName, fallback.displayName)
        // The switch restarts the engine.
        changeMode(fallback, message)
        enrolling = true
        val now = System.currentTimeMillis()
        // Example: failureCount 0 waits 15 s, 3 or more wait 120 s.
        nextRetryTime = now + RETRY_BACKOFF_MS[minOf(failureCount, 3)]
        manager.setEngineStatus(fallback, EngineStatus.CONNECTING)
        return true
    }

    // Index after the last pending segment, or baseIndex when none is pending; never negative.
    fun nextIndex(): Int {
        // Example: pending keys up to 41 give 42; an empty map with baseIndex 0 gives 0; negatives
        // become 0.
        val last = if (pendingSegments.isEmpty()) null else pendingSegments.lastKey()
        val next = (last ?: baseIndex - 1) + 1
        return if (next < 0) 0 else next
    }

    /**
     * Builds a session with the network collaborators only.
     */
    constructor(
        context: Context,
        api: AiService,
        timeSource: MeetingAiClient,
        engineManager: EngineGateway,
        httpClient: SettingsProvider,
        fallbackClient: SettingsProvider,
        analytics: BackendApi,
    ) : this() {
        this.context = context
        this.api = api
        this.timeSource = timeSource
        this.engineManager = engineManager
        this.httpClient = httpClient
        this.fallbackClient = fallbackClient
        this.analytics = analytics
    }

    val eventBus: EventBus = EventBus()
    /**
     * Tracks remaining time; updateRemainingTime feeds it.
     */
    val quotaTracker: QuotaTracker = QuotaTracker()
    /**
     * Default scope; create replaces it with a main-thread one.
     */
    @JvmField var coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Reset whenever the floor ends.
     */
    val floorMonitor: FloorMonitor = FloorMonitor()
    val textDeduper: TextDeduper = TextDeduper()
    /**
     * Segments keyed by absolute index, sorted so lastKey is the last.
     */
    var pendingSegments = TreeMap<Int, ChunkInfo>()
    // The filling of missing translations (PreviewReplaceJob kind 0; SessionWatchdog starts
    // it): indices of the segments already sent, whether a batch is running, and the time
    // (ms since the epoch) before which no new batch starts after a failed one.
    val requestedTranslations = HashSet<Int>()
    /**
     * Whether a translation batch is running.
     */
    @Volatile var translationInFlight = false
    /**
     * No new batch before this time after a failed one.
     */
    @Volatile var nextTranslationAt = 0L
    /** The live summary (SummaryJob, started by SessionWatchdog): whether one is being written, and the transcript length it was last written from. */
    @Volatile var summaryInFlight = false
    /**
     * Transcript length the last summary was written from.
     */
    var summarizedLength = 0
    val fileWriter: AudioFileWriter = AudioFileWriter()
    /**
     * The keyword drawn from the first segment.
     */
    val hotwords = HashSet<String>()
    val speakerDirectory: LabelRegistry = LabelRegistry()
    val timeline: TimelineIndex = TimelineIndex()

    /**
     * Whether the low-hours banner was shown since the threshold was crossed.
     */
    var hoursBannerShown = false
    var elapsedBase = 0L
    /**
     * Set by a pause, cleared by a resume.
     */
    var isCancelled = false
    /**
     * The pending close signal of a requested engine close.
     */
    var settings: CompletableDeferred<Unit>? = null
    /**
     * The running stop or pause job.
     */
    var activeJob: Job? = null
    var translationConfig: TranslationConfig? = null
    var watchdogJob: Job? = null
    var reconnectAttempts = 0
    var candidateLanguages: Job? = null
    /**
     * Request id of the floor holder.
     */
    @Volatile var floorHolderId: Long? = null

    /**
     * Updates remaining time and shows the low-hours banner; with apply false nothing happens.
     */
    fun updateRemainingTime(remainingSeconds: Long?, apply: Boolean) {
        if (apply) {
            quotaTracker.update(remainingSeconds)
            stateFlow.update { it.copy(remainingSeconds = remainingSeconds) }
            // Null or more than 30 min rearms the banner.
            if (remainingSeconds == null || remainingSeconds > 1800L) {
                hoursBannerShown = false
                return
            }
            // Show the low-hours banner once per crossing of the threshold
            if (remainingSeconds >= 1L && !hoursBannerShown) {
                // Example: 1200 s shows 20 min; 30 s shows 1 min; 0 shows no banner.
                hoursBannerShown = true
                stateFlow.update {
                    it.copy(message = context.getString(app.galdario.R.string.hours_low_banner, Math.max(1L, remainingSeconds / 60L).toInt()))
                }
            }
        }
    }

    /**
     * Handles one engine event.
     */
    suspend fun handleEngineEvent(engine: EngineConfig, event: Any?) {
        when (event) {
            // The cloud engine's live session is open: its lease is what a stop or pause gives back.
            is SessionReady -> {
                // The lease is stored under the slot's lock.
                synchronized(leaseSlot.lock) { leaseSlot.current = LeaseSlot.Lease(event.leaseClaim) }
                stateFlow.update { it.copy(session = event) }
                // Some ready events carry a remaining time.
                if (event.shouldNotify) updateRemainingTime(event.notification, true)
            }
            is FloorSnapshotEvent -> {
                // An empty floor when none is known.
                val current = stateFlow.value.audienceFloor ?: AudienceFloor()
                val next = FloorReducer.apply(current, event)
                // Only an equal or newer version updates the holder.
                if (next.version >= current.version) {
                    synchronized(engineLock) {
                        if (next.isHeld()) {
                            val holder = next.holder
                            if (holder != null) {
                                floorHolderId = holder.requestId
                            }
                        } else {
                            // Cleared only when no holder is recorded or the recorded id is at
                            // most the snapshot's version.
                            val held = floorHolderId
                            if (held == null || held <= next.version) {
                                floorHolderId = null
                            }
                        }
                    }
                }
                // Released when the floor has no holder or is ending.
                val released = next.version >= current.version && (next.holder == null || next.phase == "ending")
                if (released) {
                    floorMonitor.reset()
                }
                stateFlow.update { it.copy(audienceFloor = next, floorRequested = if (released) false else it.floorRequested) }
                val participants = stateFlow.value.floorParticipants
                // Ids of known participants.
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
                    // An unknown speaker reloads the roster.
                    startTranscriptionIfReady()
                }
            }
            is FloorGrantedEvent -> {
                // Accepted only for a live cloud run whose floor holder matches and whose clip
                // sink is attached.
                var accepted = false
                val state = stateFlow.value
                if (state.status == RecordingStatus.RECORDING && state.engine == EngineConfig.CLOUD) {
                    val holder = state.audienceFloor?.holder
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
                // The engine gets the result either way.
                eventListener?.onEvent(FloorGrantResult(event.holderId, accepted))
            }
            is FloorHeartbeatEvent -> {
                // Heartbeats of other holders are ignored.
                val held = floorHolderId
                if (held == null || held != event.holderId) {
                    return
                }
                stateFlow.update { it.copy(audienceFloor = FloorReducer.apply(it.audienceFloor, event)) }
            }
            is FloorReleasedEvent -> {
                // The floor is released and the request cleared.
                stateFlow.update { it.copy(audienceFloor = FloorReducer.apply(it.audienceFloor, event), floorRequested = false) }
                floorMonitor.reset()
            }
            is FloorRevokedEvent -> {
                // The holder is cleared only if it matches.
                synchronized(engineLock) {
                    val held = floorHolderId
                    if (held != null && held == event.holderId) {
                        floorHolderId = null
                    }
                }
                stateFlow.update { it.copy(audienceFloor = FloorReducer.apply(it.audienceFloor, event), floorRequested = false) }
                floorMonitor.reset()
            }
            is ControlResultEvent -> {
                // A refusal is logged only.
                if (!event.accepted) {
                    AppLog.log(LogLevel.I, "floor", "control refused reason=" + (event.reason ?: "unknown"), false)
                }
            }
            is FlushEvent -> {
                // Null samples close the floor's stretch.
                acceptFloorArchiveAudio2(0L, null)
            }
            is SegmentsEvent -> {
                // Segments mean the engine works.
                engineManager.setStatus(engine, EngineStatus.READY)
                onsetTracker.settle()
                // Reconnect backoff starts over.
                reconnectAttempts = 0
                // failureCount is reset only when basePairActive is false and this engine is the one
                // resolved from the user's preference.
                if (!basePairActive && engine == resolveEngineType(UserPrefs.preferredEngine.value)) {
                    failureCount = 0
                }
                // The session id stored segments go to.
                val sessionId = stateFlow.value.sessionId
                val supportsRefinement = EngineCatalog.get(engine).features.supportsRefinement
                for (segment in event.items) {
                    // Example: baseIndex 42 and segment 3 give 45.
                    val index = baseIndex + segment.index
                    val previous = pendingSegments[index]
                    // New text resets deduplication unless pinned.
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
                    // With a pair, translation goes into the other language; a language outside
                    // the pair gets none. Example pair ("en","de"): a German segment gets "en".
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
                    // A changed language, role or channel.
                    val changed = previous != null && (previous.language != segment.language || previous.role != segment.role || previous.channel != segment.channel)
                    val sameTarget = previous?.targetLanguage == targetLanguage
                    var translation = segment.translation
                    // A missing translation is carried over unless attributes and target changed.
                    if (translation == null) {
                        translation = if (previous != null) {
                            val kept = previous.translation
                            if (kept == null || changed && !sameTarget) null else kept
                        } else {
                            null
                        }
                    }
                    // Times are offset by elapsedBase and baseMs.
                    val offset = elapsedBase + baseMs
                    val start = offset + segment.start
                    val end = offset + segment.end
                    val wallTime = elapsedTime + baseMs + segment.start
                    val directory = speakerDirectory
                    val aliases = directory.aliases
                    var speaker = segment.speaker
                    // Example: offset 3 maps speaker "1" to "4" unless one speaker of the same
                    // language is known.
                    if (speaker != null) {
                        val known = aliases[speaker]
                        if (known != null) {
                            speaker = known
                        } else {
                            val number = speaker.toIntOrNull()
                            if (number != null) {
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
                        // A carried translation keeps its target.
                        val previousTarget = previous.targetLanguage
                        if (previousTarget != null) {
                            targetLanguage = previousTarget
                        }
                    }
                    val role = segment.role
                    // Locked when the engine locks it, or final without refinement.
                    val chunk = ChunkInfo(
                        index, start, end, wallTime, speaker, language, text, translation, isFinal, engineId, targetLanguage,
                        segment.locked || isFinal && !supportsRefinement, role, segment.channel,
                        if (previous != null) previous.style else stateFlow.value.segmentStyle
                    )
                    // Stored under its absolute index.
                    pendingSegments[index] = chunk
                    // Final segments are final in the timeline; partial ones extend to the
                    // recorded position.
                    if (isFinal) {
                        timeline.upsert(index, speaker, start, end, role == SpeakerRole.PRESENTER, true)
                        refreshLanguageSets()
                    } else {
                        timeline.upsert(index, speaker, start, Math.max(end, getRecordedTotal()), role == SpeakerRole.PRESENTER, false)
                    }
                    speakerDirectory.register(speaker, LanguageHints.detect(language, text), language)
                    val segmentLanguage = segment.language
                    // Languages heard are collected for the stop.
                    if (segmentLanguage != null) {
                        knownSpeakers.add(segmentLanguage)
                    }
                    // Only final segments of a valid session are stored.
                    if (segment.isFinal && sessionId >= 0L) {
                        persistRecord(sessionId, chunk)
                        if (speaker != null) onSpeechHeard(index, speaker, start, end)
                        val speakerLabel = segment.speaker ?: "-"
                        val languageLabel = segment.language ?: "-"
                        val translationLength = segment.translation?.length ?: 0
                        val summary = "#" + index + " spk=" + speakerLabel + " lang=" + languageLabel + " src.len=" + segment.text.length + " tr.len=" + translationLength
                        // Text reaches the logs only when enabled, cut to 40 characters.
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
                        // The first segment yields a keyword.
                        if (index == 0) {
                            val firstText = segment.text
                            val result = api.runForSession(sessionId) { api.extractKeyword(sessionId, firstText) }
                            if (result != null) {
                                hotwords.add(result)
                            }
                        }
                    }
                }
                // One state update after the loop.
                stateFlow.update { it.copy(transcripts = pendingSegments.values.toList()) }
                // The banner is evaluated after each batch.
                refreshBannerState()
            }
            is EngineErrorEvent -> {
                // A long silence pauses the session.
                if (event.longSilence) {
                    AppLog.log(LogLevel.I, "mc", "long-silence park expired; pausing session", false)
                    pauseRecording()
                    stateFlow.update { it.copy(message = context.getString(app.galdario.R.string.session_paused_after_long_silence)) }
                    return
                }
                // Another client took the session.
                if (event.inUse) {
                    onSessionInUse(event.inUseDetail)
                    return
                }
                // No hours pauses the session.
                if (event.noHours) {
                    pauseNoHoursLeft()
                    return
                }
                AppLog.log(LogLevel.W, "mc", "engine " + engine.id + " error fatal=" + event.fatal + " quota=" + event.quota + ": " + event.message, false)
                // Quota means an authentication error, otherwise unreachable.
                engineManager.setStatus(engine, if (event.quota) EngineStatus.AUTH_ERROR else EngineStatus.UNREACHABLE)
                val quota = event.quota
                // A non-fatal error only shows a message.
                if (!quota && !event.fatal) {
                    stateFlow.update {
                        val kind = ErrorClassifier.classifyError(RuntimeException(event.message))
                        val text = if (kind != ErrorInfo.Unknown) {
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
                    // With no fallback, a retry follows the backoff.
                    if (!tryFallback(engine, name)) {
                        stateFlow.update { it.copy(message = context.getString(app.galdario.R.string.engine_no_fallback, engine.displayName)) }
                        // Example: attempt 0 waits 3 s, 4 or more wait 60 s.
                        val delayMs = RECONNECT_BACKOFF_MS[Math.min(reconnectAttempts, 4)]
                        reconnectAttempts++
                        engineJob?.cancel()
                        // The restart is launched separately because restartEngine cancels
                        // engineJob, which holds this delay.
                        engineJob = coroutineScope.launch {
                            delay(delayMs)
                            coroutineScope.launch { restartEngine("retry", null, false) }
                        }
                    }
                }
            }
            EngineClosedEvent -> {
                AppLog.log(LogLevel.I, "mc", "engine " + engine.id + " closed", false)
                // A pending close signal means this close was requested
                val expected = settings
                // A requested close completes its signal.
                expected?.complete(Unit)
                // An unexpected close while recording tries a fallback.
                if (stateFlow.value.status == RecordingStatus.RECORDING && expected == null) {
                    engineManager.setStatus(engine, EngineStatus.UNREACHABLE)
                    val notice = context.getString(app.galdario.R.string.engine_reconnecting)
                    if (!tryFallback(engine, engine.displayName)) {
                        launchJob(this, context.getString(app.galdario.R.string.engine_reconnecting), 6)
                    }
                }
            }
        }
    }

    /**
     * Under connectionLock: the same attempt, connecting, and the same session id.
     */
    fun isConnectingAttempt(sessionId: Long, attempt: Int): Boolean {
        synchronized(connectionLock) {
            return attempt == requestCounter.get() && stateFlow.value.status == RecordingStatus.CONNECTING && stateFlow.value.sessionId == sessionId
        }
    }

    /**
     * Pauses a live recording; a pause asked while connecting is remembered.
     */
    fun pauseRecording() {
        synchronized(connectionLock) {
            // Any call outside connecting clears the remembered pause.
            pauseWhenStarted = stateFlow.value.status == RecordingStatus.CONNECTING
            // Only RECORDING pauses.
            if (stateFlow.value.status == RecordingStatus.RECORDING) {
                Breadcrumbs.instance.add("pause")
                stateFlow.update { it.copy(status = RecordingStatus.PAUSING) }
                recomputeSessionState()
                stopRecording()
                isCancelled = true
                // The clock resets.
                hoursCounter.reset()
                // LAZY so activeJob is set before it runs.
                val job = coroutineScope.launch(start = CoroutineStart.LAZY) {
                    RecordingPauseJob(this@AutoVoiceSession)
                }
                activeJob = job
                // Cleared when it is still this job.
                job.invokeOnCompletion {
                    if (activeJob === job) {
                        activeJob = null
                    }
                }
                job.start()
            }
        }
    }

    // ---- the session's own steps the pieces above call ----

    /** The account the running start belongs to (read once at start). */
    @JvmField
    var sessionAccountId: String? = null

    /** The last answer to a numbered request (the cloud session's hub token), for the request still current. */
    @JvmField
    val requestSlot = RequestSlot()

    /** Revisions of the language setup; each decision takes the next. */
    val revisionCounter = AtomicInteger(0)
    /**
     * The banner's clearing job.
     */
    var bannerJob: Job? = null
    /**
     * Time of the last level update.
     */
    var lastLevelAt = 0L
    /**
     * Null means the next notify always sends.
     */
    var lastNotifiedPaused: Boolean? = null

    /**
     * Example: the first revision is 1.
     */
    fun nextRevision(): Int = revisionCounter.incrementAndGet()

    /** Auto-voice's clock: ms of the recording the engine has heard (the segments' time). */
    fun nowMs(): Long = autoVoiceQueue.now()

    /** Shows [message] as the live screen's banner for a while. */
    fun launchJob(message: String) {
        // A newer banner cancels the old clearing.
        bannerJob?.cancel()
        stateFlow.update { it.copy(message = message) }
        bannerJob = coroutineScope.launch {
            delay(BANNER_MS)
            // Cleared after 6 s only if the same message is still shown.
            stateFlow.update { if (it.message == message) it.copy(message = null) else it }
        }
    }

    /**
     * Applies [config] with the notice [decision] shown; [key] is what the session now counts as
     * its active language setup. Only a live session applies it; a changed pair restarts the
     * engine so it translates the new way.
     */
    suspend fun applyLanguageConfig(
        config: LanguageConfig,
        decision: SpellRequest?,
        key: String? = LanguageKeys.keyOf(config.pair)
            ?: if (decision?.type == LanguageDecisionKind.MULTILINGUAL) "multilingual" else null,
    ): Boolean {
        // Only a live session applies.
        val status = stateFlow.value.status
        if (status != RecordingStatus.RECORDING && status != RecordingStatus.CONNECTING &&
            status != RecordingStatus.PAUSING && status != RecordingStatus.PAUSED
        ) {
            return false
        }
        // Computed before the overwrite.
        val pairChanged = languageConfig.pair != config.pair
        languageConfig = config
        activeLanguageKey = key
        // New segments translate this way.
        translationConfig = TranslationConfig(config.baseLanguage, config.pair)
        // The notice is replaced; null clears it.
        stateFlow.update { it.copy(languageModeNotice = decision, languagePair = config.pair) }
        // The engine restarts only while recording.
        if (pairChanged && status == RecordingStatus.RECORDING) {
            restartEngine("language", null, false)
        }
        return true
    }

    /** Applies a new language policy asked for by the user; the hint names the language heard. */
    suspend fun resolveRequest(policy: LanguagePolicy, languageHint: String? = null): Boolean =
        applyConfig(policy, null, languageHint ?: "")

    /**
     * The policy's JSON text.
     */
    fun encodeLanguagePolicy(policy: LanguagePolicy): String = policy.toJson().toString()

    /**
     * Example: "<mode key>:en-de" or "<mode key>:fr"; null gives "-".
     */
    fun languageSummary(policy: LanguagePolicy?): String {
        if (policy == null) return "-"
        val pair = policy.effectivePair
        return policy.requestedMode.key + ":" + (if (pair != null) "${pair.first}-${pair.second}" else policy.targetLanguage)
    }

    /** The headset outputs spoken translations can go to, wired before Bluetooth before USB. */
    fun outputDevices(manager: AudioManager?): List<AudioDeviceInfo> {
        // A null manager gives no devices.
        val devices = manager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS) ?: return emptyList()
        val order = listOf(
            AudioDeviceInfo.TYPE_WIRED_HEADSET,
            AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
            AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
            AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
            AudioDeviceInfo.TYPE_USB_HEADSET,
        ) + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) listOf(AudioDeviceInfo.TYPE_BLE_HEADSET) else emptyList())
        // Sorted wired, Bluetooth, USB; the same type keeps its order.
        return devices.filter { it.type in order }.sortedBy { order.indexOf(it.type) }
    }

    /** Tells the recording service when the session went from recording to paused or back, so its notification follows. */
    fun notifyStateChanged() {
        // Idle, stopping and connecting send nothing.
        val status = stateFlow.value.status
        if (status == RecordingStatus.IDLE || status == RecordingStatus.STOPPING || status == RecordingStatus.CONNECTING) return
        val paused = status == RecordingStatus.PAUSED || status == RecordingStatus.PAUSING
        // Sent only on change.
        if (lastNotifiedPaused == paused) return
        lastNotifiedPaused = paused
        try {
            // The service gets the paused flag; failure is logged.
            context.startService(Intent(context, RecordingService::class.java).putExtra("paused", paused))
        } catch (t: Throwable) {
            AppLogger.log(LogLevel.W, "mc", "could not update the recording notification: ${t.javaClass.simpleName}", false)
        }
    }

    /** The status changed: the live screen's clock and the service's notification follow. */
    fun recomputeSessionState() {
        // The clock on screen follows the recorded total.
        stateFlow.update { it.copy(elapsed = getRecordedTotal()) }
        notifyStateChanged()
    }

    fun onAutoVoiceDone() {
        // The busy flag follows the queue.
        val snapshot = autoVoiceQueue.snapshot()
        stateFlow.update { it.copy(autoVoiceBusy = snapshot.busy) }
    }

    /** Starts the microphone for the current meeting and the recorded-time clock. */
    fun startRecording() {
        // A previous recorder stops first.
        recorder?.stop()
        recorder = null
        // The clock is based at the recorded total.
        hoursCounter.setBase(getRecordedTotal())
        // The first start sets startedAtMs; a resume keeps it.
        if (stateFlow.value.startedAtMs < 0L) {
            val now = System.currentTimeMillis()
            elapsedTime = now
            stateFlow.update { it.copy(startedAtMs = now) }
        }
        // Silence is counted from the moment the microphone starts.
        lastLoudAtMs = System.currentTimeMillis()
        try {
            startMicCapture()
            // Capturing only when the record exists.
            stateFlow.update { it.copy(capturing = recorder?.record != null) }
        } catch (t: Throwable) {
            onCaptureError(t)
        }
    }

    /** A chunk of microphone audio: metered, written to the meeting's clip and streamed to the engine. */
    suspend fun onMicSamples(samples: ShortArray) {
        // The level also feeds voice time and silence.
        val level = measureLevel(samples)
        lastFrameMs = System.currentTimeMillis()
        // The level meter follows at most ten times a second.
        if (lastFrameMs - lastLevelAt >= 100L) {
            // At most ten level updates a second.
            lastLevelAt = lastFrameMs
            stateFlow.update { it.copy(audioLevel = level.toFloat()) }
        }
        // Samples count even when muted.
        recordedTotal.addAndGet(samples.size.toLong())
        // Muted audio goes neither to the clip nor to the engine.
        if (isMuted || muted) return
        val sink = listener
        if (sink != null && sink.isOpen()) {
            // Only an open sink receives samples.
            sink.offer(samples)
        }
        // Without an engine only the clip gets audio.
        val engine = eventListener ?: return
        // What the engine hears is what the voice cache keeps (once consented), on the engine's clock.
        autoVoiceQueue.audio(samples, stateFlow.value.autoVoiceState == AutoVoiceState.COLLECTING, engine, stateFlow.value.meetingId, elapsedBase + baseMs)
        // The engine gets the chunk after the voice queue.
        engine.sendAudio(samples)
        // Audible chunks of the cloud engine record an onset.
        if (engine.engineType == TranscriptionEngine.CLOUD && level > 0.01) {
            onsetTracker.record(samples.size * 1000L / 24_000L, SystemClock.elapsedRealtime())
        }
    }

    /** The microphone failed: the session goes on without audio and says so. */
    fun onCaptureError(error: Throwable) {
        // The failure is logged, the recorder stops and the session goes on without audio.
        AppLogger.error("mc", "microphone capture failed", error)
        recorder?.stop()
        recorder = null
        markAudioUnavailable()
    }

    /** Reads every event of [engine] and handles it; a failing event is logged and the next one read. */
    suspend fun collectEngineEvents(engine: AudioSource2, type: MeetingTermList) {
        // The engine's flow is read as untyped events.
        @Suppress("UNCHECKED_CAST")
        val flow = engine.audioFlow as kotlinx.coroutines.flow.Flow<Any?>
        flow.collect { event ->
            try {
                // A failing event does not stop the recording.
                handleEngineEvent(type, event)
            } catch (e: CancellationException) {
                // Cancellation stops the collector.
                throw e
            } catch (t: Throwable) {
                AppLogger.error("mc", "engine event failed (recording continues): ${t.javaClass.name}", t)
            }
        }
    }

    /** Switches the session to [engine] after another failed; [message] tells the user. */
    fun changeMode(engine: MeetingTermList, message: String) {
        // The state shows the new engine and message before the restart.
        stateFlow.update { it.copy(engine = engine, message = message) }
        coroutineScope.launch { restartEngine(message, null, false) }
    }

    /** Sends a hub event (type, id, anchor) for the shared session. */
    fun publishEvent(type: String, id: String, anchor: String) {
        // Without an engine nothing is sent.
        eventListener?.sendEvent(ClientEvent(type, mapOf("id" to id, "anchor" to anchor)))
    }

    /** Floor audio of [requestId] ended (null samples): its stretch is closed. */
    fun acceptFloorArchiveAudio2(requestId: Long, samples: ShortArray?) {
        // Samples go to the floor audio path.
        if (samples != null) {
            acceptFloorArchiveAudio(requestId, samples)
            return
        }
        // Null samples reset the floor monitor.
        floorMonitor.reset()
    }

    /** Loads the shared session's link for listeners and its listeners, and marks the audience live. */
    suspend fun loadAudience(backend: BackendApi, token: String) {
        // The call returns the audience link, code and guests.
        val json = backend.call("audience_url", token)
        // A blank link is null.
        val url = json.optString("url").takeIf { it.isNotBlank() }
        val guests = json.optJSONArray("guests")
        // Without guests the old roster is kept.
        val roster = if (guests == null) null else AudienceRoster((0 until guests.length()).mapNotNull { guests.optJSONObject(it) }.map {
            AudienceRoster.Guest(it.optString("user"), if (it.isNull("name")) null else it.optString("name", null),
                if (it.isNull("language")) null else it.optString("language", null), it.optInt("heard_min"), it.optInt("read_min"),
                it.optBoolean("floor_requested"))
        }, System.currentTimeMillis())
        // A link marks the audience live.
        stateFlow.update { it.copy(sessionUrl = url, audienceCode = json.optString("code").takeIf { c -> c.isNotBlank() }, audienceState = if (url != null) AudienceState.LIVE else it.audienceState,
            audienceRoster = roster ?: it.audienceRoster) }
    }

    /** The audience roster is loaded again. */
    suspend fun transcriptionScope() {
        // The once-only starter loads the roster.
        startTranscriptionIfReady()
    }

    /** Closes a clip a stale start opened: its file is closed and the clip sealed (or dropped when empty). */
    suspend fun uploadFile(clip: OpenClip, file: File, sink: Sink?) {
        try {
            // The sink is closed and the clip sealed; failures are logged.
            sink?.close()
            api.seal(clip.clipId, clipStore, false)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            AppLogger.error("mc", "could not close stale audio clip ${file.name}", t)
        }
    }

    /** Undoes a start that failed: capture and engine stop, the clip is sealed, and the meeting is rolled back. */
    suspend fun shutdownAfterFailure(startMs: Long?, fresh: Boolean, snapshot: ResumeSnapshot?) {
        // Capture and engine stop first.
        recorder?.stop()
        recorder = null
        engineJob?.cancel()
        runCatching { eventListener?.destroy() }
        eventListener = null
        // The clip is sealed; failures are ignored.
        runCatching { sealPendingClip() }
        // A fresh meeting (fresh) is removed again; a resumed one is put back as it was.
        val meetingId = startMs
        // Only a positive meeting id is rolled back.
        if (meetingId != null && meetingId > 0L) {
            runCatching { if (fresh) api.prepareSession(meetingId) else if (snapshot != null) api.restoreSnapshot(snapshot) }
        }
        // The lease is given back.
        runCatching { startEngineSession("stop", false) }
        // The service stops.
        context.stopService(Intent(context, RecordingService::class.java))
    }

    /**
     * Every 5 s while the session records, beside SessionWatchdog's loop (the clock, engine checks,
     * live translation and summary, silence auto-stop): the language banner is re-evaluated.
     */
    suspend fun runTicker() {
        // One-second ticks, counting only while recording.
        var tick = 0L
        while (true) {
            delay(1_000L)
            val state = stateFlow.value
            // An idle or stopping session ends the loop.
            if (state.status == RecordingStatus.IDLE || state.status == RecordingStatus.STOPPING) return
            if (state.status != RecordingStatus.RECORDING) continue
            // Every fifth recording second evaluates the banner.
            tick++
            if (tick % 5L == 0L) refreshBannerState()
        }
    }

    /** Stops the session and waits for the stop to finish. */
    suspend fun stopSession(reason: String, force: Boolean) {
        // The stop is logged.
        AppLogger.log(LogLevel.I, "mc", "stop session ($reason${if (force) ", forced" else ""})", false)
        // Waits for the stop; null means idle.
        stopRecording2()?.join()
    }

    /**
     * The stop: capture ends, the engine delivers its last results (up to 4 s), every segment is
     * stored, the audio clip sealed, the live lease given back and the meeting completed; the
     * title is generated when signed in. The screen then opens the meeting.
     */
    suspend fun finishStop(
        meetingId: Long,
        pending: RetryJobHandle?,
        flushDurable: Boolean,
        resumed: ResumeSnapshot?,
        durationMs: Long,
    ) {
        // A valid meeting delays opening it.
        var policy: DelayPolicy = if (meetingId > 0L) FixedDelay(meetingId) else NoDelay
        try {
            // Waits for the resume handle.
            pending?.join()
            recorder?.stop()
            recorder = null
            val engine = eventListener
            if (engine != null) {
                // The close signal lets the engine's close event complete it.
                val closed = CompletableDeferred<Unit>()
                settings = closed
                runCatching { engine.finish() }
                // Waits at most 4 s.
                withTimeoutOrNull(4_000L) { closed.await() }
                // A later close is unexpected.
                settings = null
            }
            // The collector stops.
            engineJob?.cancel()
            engineJob = null
            runCatching { eventListener?.destroy() }
            eventListener = null
            watchJob?.cancel()
            watchJob = null
            // A valid meeting is finished.
            if (meetingId > 0L) {
                // Open segments close and are stored.
                pruneSegments()
                flushPendingTracks(meetingId)
                // The clip is sealed; a failure gives null.
                val clip = runCatching { sealPendingClip() }.getOrNull()
                // The lease is given back.
                startEngineSession("stop", false)
                val recordedMs = getRecordedTotal()
                // The meeting is completed.
                api.completeRecording(meetingId, recordedMs, knownSpeakers.joinToString(","), stateFlow.value.engine)
                val token = httpClient.current() as String?
                // The salience pass (key lines, speaker names) over the session's final segments.
                if (token != null) runCatching { evaluateSalience(meetingId) }.onFailure {
                    // Cancellation is rethrown.
                    if (it is CancellationException) throw it
                    AppLogger.log(LogLevel.W, "mc", "salience failed: ${it.message}", false)
                }
                // The title is generated only when signed in and freshStart.
                if (token != null && flushDurable) {
                    finishSession(meetingId, "stop")
                }
                AppLogger.log(
                    LogLevel.I, "mc",
                    "session end: meeting $meetingId, ${pendingSegments.size} segments, ${durationMs}ms, clip=${clip != null}",
                    false,
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            AppLogger.error("mc", "stop path failed; ending session anyway: ${t.message}", t)
            // A failed stop opens the resumed meeting.
            if (resumed != null) policy = FixedDelay(resumed.meeting.id)
        } finally {
            // Cleanup runs even when cancelled.
            withContext(NonCancellable) {
                runCatching { listener?.close() }
                listener = null
                context.stopService(Intent(context, RecordingService::class.java))
                lastNotifiedPaused = null
                // SessionWatchdog's loop runs until the session ends (or stops it for silence).
                watchdogJob?.cancel()
                watchdogJob = null
                // Segments are cleared.
                pendingSegments.clear()
                // A message set for the stop (e.g. the silence auto-stop's) stays on the ended screen.
                stateFlow.value = RecordingState(delayPolicy = policy, message = stateFlow.value.message)
            }
        }
    }

    /** Held while the engine is switched, so switches run one at a time. */
    val engineSwitchLock = Mutex()

    /** The cloud engine's lease was given back when the session left it. */
    @Volatile
    var cloudStopped = false

    /** The user chose to keep this recording: the stop does not discard it as empty. */
    var manualKeep = false

    /** Empty recordings are kept too: the stop never discards one. */
    var discardDisabled = false

    /** A recording with stored audio is kept even when nothing was transcribed. */
    var preserveAudio = false

    /** Told when a stopped meeting's archive copy has been queued. */
    var archiveListener: ArchiveListener? = null

    /** Stops the recording (the live screen's and the captions' Stop). */
    fun stop() {
        // Starts the stop without waiting.
        stopRecording2()
    }

    // ---- what the live screen asks of the session ----

    fun dismissNotice() {
        // The notice is hidden.
        stateFlow.update { it.copy(noticeVisible = false) }
    }

    /**
     * The language notice is cleared.
     */
    fun dismissLanguageModeNotice() {
        stateFlow.update { it.copy(languageModeNotice = null) }
    }

    /** Keeps translating into the target language: the suggestion is dropped. */
    fun keepTargetLanguage() {
        // The suggestion is dropped.
        dismissLanguageModeNotice()
    }

    fun restoreTargetLanguage() {
        // Restoring runs on scope.
        scope.launch { restoreTargetLanguageNow() }
    }

    /** Uses the pair the language notice proposes. */
    fun useLanguageModeNoticePair() {
        // Without a notice nothing happens.
        val notice = stateFlow.value.languageModeNotice ?: return
        @Suppress("UNCHECKED_CAST")
        val pair = notice.languages as Pair<String, String>? ?: return
        coroutineScope.launch {
            // Automatic mode applies the pair; otherwise a locked pair policy.
            if (languageConfig.mode == LanguageMode.AUTO) {
                @Suppress("UNCHECKED_CAST")
                applyLanguageChange(pair, "suggestion_accepted", (notice.extras ?: emptyMap<String, Any?>()) as Map<String, Any?>)
            } else {
                val target = languagePolicy?.targetLanguage ?: DefaultLanguage.language.value
                requestPolicy(LanguagePolicy(RecordingMode.PAIR, target, pair, true, EffectiveMode.PAIR, pair, 0))
            }
            // The notice is cleared after.
            dismissLanguageModeNotice()
        }
    }

    /** Applies a language policy the user chose; a changed target or pair restarts the engine run. */
    fun requestPolicy(requested: LanguagePolicy) {
        // Runs on scope.
        scope.launch {
            val current = languagePolicy
            // The transition from the current policy to the requested one.
            val next = LanguageTransitions.transition(current, requested, nextIndex())
            // No change, nothing.
            if (!next.changed) return@launch
            // Applied only when persisted.
            if (resolveRequest(next.policy, null)) {
                currentConfig = next.policy
                @Suppress("UNCHECKED_CAST")
                val pair = next.policy.effectivePair as Pair<String, String>?
                languageConfig = languageConfig.copy(
                    mode = next.policy.requestedMode,
                    baseLanguage = next.policy.targetLanguage,
                    pair = pair,
                    locked = next.policy.locked,
                    routing = if (pair != null) TranslationRouting.PAIR else TranslationRouting.TARGET,
                )
                // The key follows the pair.
                activeLanguageKey = LanguageKeys.keyOf(pair)
                // The engine restarts while recording.
                if (stateFlow.value.status == RecordingStatus.RECORDING) coroutineScope.launch { restartEngine("language", null, false) }
            }
        }
    }

    fun setTargetLanguage(code: String) {
        // A locked target policy.
        val target = LanguageCodes.normalizeTarget(code)
        requestPolicy(LanguagePolicy(RecordingMode.TARGET, target, null, true, EffectiveMode.TARGET, null, 0))
    }

    fun setConversationPair(first: String, second: String) {
        val pair = Pair(LanguageCodes.normalizeTarget(first), LanguageCodes.normalizeTarget(second))
        // The same language twice is ignored.
        if (pair.first == pair.second) return
        // The second language is the target.
        requestPolicy(LanguagePolicy(RecordingMode.PAIR, pair.second, pair, true, EffectiveMode.PAIR, pair, 0))
    }

    /**
     * Example: ("en","de") becomes ("de","en").
     */
    fun swapConversationPair(first: String, second: String) = setConversationPair(second, first)

    fun applyRecentConversationPair(first: String, second: String) = setConversationPair(first, second)

    /**
     * Unlocked automatic mode.
     */
    fun enableAutomaticLanguageMode() {
        val target = languagePolicy?.targetLanguage ?: DefaultLanguage.language.value
        requestPolicy(LanguagePolicy(RecordingMode.AUTO, target, null, false, EffectiveMode.TARGET, null, 0))
    }

    /**
     * Locked target mode.
     */
    fun disableAutomaticLanguageMode() {
        val target = languagePolicy?.targetLanguage ?: DefaultLanguage.language.value
        requestPolicy(LanguagePolicy(RecordingMode.TARGET, target, null, true, EffectiveMode.TARGET, null, 0))
    }

    /** Locks what the session translates now: the pair it found, or the target. */
    fun lockCurrentLanguageMode() {
        val policy = languagePolicy ?: return
        // The pair automatic mode found is kept in the language config, not in the policy.
        val pair = policy.effectivePair ?: languageConfig.pair
        // A pair locks pair mode; otherwise target.
        if (pair != null) {
            requestPolicy(LanguagePolicy(RecordingMode.PAIR, policy.targetLanguage, pair, true, EffectiveMode.PAIR, pair, 0))
        } else {
            disableAutomaticLanguageMode()
        }
    }

    fun unlockCurrentLanguageMode() = enableAutomaticLanguageMode()

    /** Shares the live session with an audience: its link and code are loaded. */
    fun shareWithAudience() {
        // The audience starts.
        stateFlow.update { it.copy(audienceHost = true, audienceState = AudienceState.STARTING) }
        // Authorizing roster load.
        startTranscriptionIfReady(true)
    }

    /**
     * The roster loads again.
     */
    fun refreshAudienceRoster() {
        startTranscriptionIfReady()
    }

    /**
     * The floor is allowed to the user.
     */
    fun allowAudienceFloor(userId: String) {
        eventListener?.sendEvent(ClientEvent("floor_allow", mapOf("user" to userId)))
    }

    /**
     * The floor is muted.
     */
    fun muteAudienceFloor() {
        eventListener?.sendEvent(ClientEvent("floor_mute"))
        stateFlow.update { it.copy(floorMuted = true) }
    }

    /**
     * The floor is unmuted.
     */
    fun unmuteAudienceFloor() {
        eventListener?.sendEvent(ClientEvent("floor_unmute"))
        stateFlow.update { it.copy(floorMuted = false) }
    }

    /**
     * The floor ends.
     */
    fun endAudienceFloor() {
        eventListener?.sendEvent(ClientEvent("floor_end"))
        floorMonitor.reset()
        stateFlow.update { it.copy(audienceFloor = null, floorRequested = false) }
    }

    /**
     * The listener is kicked and removed.
     */
    fun kickAudienceListener(userId: String) {
        eventListener?.sendEvent(ClientEvent("audience_kick", mapOf("user" to userId)))
        stateFlow.update { state ->
            val roster = state.audienceRoster
            state.copy(audienceRoster = roster?.copy(entries = roster.entries.filter { it.userId != userId }))
        }
    }

    /**
     * A speaker's final line: the first one asks for voice consent unless the meeting has the
     * answer; once consented, the line's audio is a voice sample candidate of that speaker.
     */
    fun onSpeechHeard(index: Int, speaker: String, startMs: Long, endMs: Long) {
        // The first line sets the voice state from consent.
        if (stateFlow.value.autoVoiceState == null) {
            val voices = when (speakerRegistry.consent) {
                Consent.ACCEPTED -> AutoVoiceState.COLLECTING
                Consent.DECLINED -> AutoVoiceState.OFF
                Consent.UNKNOWN -> AutoVoiceState.NEEDS_CONSENT
            }
            val info = credentials.current() as AccountInfo
            // A profile is made once.
            profile = profile ?: ProfileInfo(info.id, info.name, DefaultLanguage.autoDetect.value as Boolean)
            stateFlow.update { it.copy(autoVoiceState = voices, speakerProfile = profile) }
        }
        // Only collecting continues.
        if (stateFlow.value.autoVoiceState != AutoVoiceState.COLLECTING) return
        // Someone speaks: the first line opens the capture window, which takes this line on.
        voiceActive = true
        // The gate opens.
        updateCaptureGate()
        autoVoiceQueue.heard(QueuedSpeech(index.toString(), speaker, startMs, endMs, true, true))
        // The queue drains.
        autoVoiceQueue.drain()
    }

    /** The user's answer to the voice consent prompt, kept with the meeting. */
    fun answerAutoVoiceConsent(accepted: Boolean) {
        // Consent is stored.
        val consent = if (accepted) Consent.ACCEPTED else Consent.DECLINED
        speakerRegistry.consent = consent
        speakerRegistry.consentSince = if (accepted) 0L else null
        // Saved with the meeting when known.
        meetingUid?.let { SpeakerStore.save(it, (SpeakerStore.load(it) ?: SavedSpeakers()).copy(consent = consent)) }
        stateFlow.update { it.copy(autoVoiceState = if (accepted) AutoVoiceState.COLLECTING else AutoVoiceState.OFF) }
        // The gate follows.
        updateCaptureGate()
    }

    /** The voice reference key of each speaker whose voice went to the archive: their lines are spoken in it. */
    val voiceKeys = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** The voice a line of speaker is spoken in: the speaker's voice reference key, else fallback. */
    fun voiceFor(speaker: String?, fallback: String): String = speaker?.let { voiceKeys[it] } ?: fallback

    /** A kept voice sample also goes to the meeting's archive as that speaker's (consented) voice reference. */
    suspend fun uploadVoiceReference(clip: AutoVoiceClip) {
        // Without a meeting or token nothing uploads.
        val uid = meetingUid ?: return
        val token = httpClient.current() as String? ?: return
        try {
            // A 24 kHz mono WAV header precedes the sample.
            val key = VoiceReferenceUploader(token, GaldaRioApp.get().archiveBackup(), WavHeader.of(clip.pcm.size, 24_000, 1) + clip.pcm,
                clip.speakerId, clip.overwrite, scope, VoiceReferenceStore(context)).upload(uid)
            // Only a string key is kept.
            if (key is String) voiceKeys[clip.speakerId] = key
        } catch (e: Exception) {
            AppLog.write(LogLevel.W, "mc", "voice reference upload failed (${Analytics.errorLabel(e)})", false)
        }
    }

    /** Stops collecting speaker voices for this session. */
    fun stopAutoVoice() {
        // Null withdraws all.
        autoVoiceQueue.withdraw(null)
        stateFlow.update { it.copy(autoVoiceState = AutoVoiceState.STOPPED, autoVoiceBusy = false) }
    }

    /** Withdraws one speaker's voice: nothing more is sent for them and the hub forgets it. */
    fun withdrawAutoVoice(speakerId: String) {
        // One speaker is withdrawn.
        autoVoiceQueue.withdraw(speakerId)
        enrolledSpeakers.remove(speakerId)
        voiceKeys.remove(speakerId)
        stateFlow.update { it.copy(enrolledVoices = it.enrolledVoices - speakerId, withdrawnVoices = it.withdrawnVoices + speakerId) }
        eventListener?.sendEvent(ClientEvent("voice_withdraw", mapOf("speaker" to speakerId)))
        onAutoVoiceDone()
    }

    /** Pauses or resumes the meeting's summary (stored with the meeting, with a new revision). */
    fun toggleSummaryPause() {
        // Only a valid meeting toggles.
        val meetingId = stateFlow.value.meetingId
        if (meetingId <= 0L) return
        scope.launch {
            // Null means nothing changed.
            val paused = api.toggleSummaryPause(meetingId) ?: return@launch
            // Only the same meeting updates.
            stateFlow.update { if (it.meetingId == meetingId) it.copy(summaryPaused = paused) else it }
        }
    }

    /** Starts the engine run again after an error. */
    fun retryEngine() {
        // The engine restarts.
        coroutineScope.launch { restartEngine("retry", null, false) }
    }

    /** Terms of the meeting about to start (the Home start clears them). */
    @JvmField
    val pendingTerms = ArrayList<MeetingTerm>()

    /** The engine a new meeting starts on: the requested one unless it cannot serve the expected languages. */
    fun prepareTerms(requested: MeetingTermList): MeetingTermList = resolveEngineType(requested)

    /** The language policy a meeting starts with, from the language chosen for it. */
    fun prepareEngine(language: MeetingLanguage, engine: MeetingTermList): LanguagePolicy {
        // Example: PAIR on a local engine gives a target policy.
        val code = LanguageCodes.normalizeTarget(language.code)
        val pair = language.pair
        return when {
            language.mode == RecordingMode.PAIR && pair != null && engine == MeetingTermList.CLOUD ->
                LanguagePolicy(RecordingMode.PAIR, code, pair, true, EffectiveMode.PAIR, pair, 0)
            language.mode == RecordingMode.AUTO ->
                LanguagePolicy(RecordingMode.AUTO, code, null, false, EffectiveMode.TARGET, null, 0)
            else -> LanguagePolicy(RecordingMode.TARGET, code, null, true, EffectiveMode.TARGET, null, 0)
        }
    }

    /** Makes the row of a new meeting recorded on [engine] with [policy] and its terms; returns its id. */
    suspend fun createMeeting(terms: List<MeetingTerm>, engine: MeetingTermList, policy: LanguagePolicy): Long =
        api.createRecordedMeeting(engine, policy, terms)

    /** Opens the meeting's next audio clip (after a pause sealed the last one); without one the session goes on without audio. */
    suspend fun openClip(meetingId: Long) {
        // Each clip gets its own file.
        val file = File(context.filesDir, "audio/meeting_" + meetingId + "_" + System.currentTimeMillis() + ".aac")
        val clip = try {
            // The clip starts at the recorded position.
            api.insertClip(getRecordedTotal(), meetingId, file.absolutePath)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Failure: the session goes on without audio.
            AppLogger.error("mc", "could not persist open audio clip", t)
            markAudioUnavailable()
            return
        }
        // The clip is open.
        currentClip = clip
        val sink = ClipSink(file)
        try {
            sink.start()
            listener = sink
            clipWriter = ClipWriter { sink.close() }
            stateFlow.update { it.copy(audioClipActive = true) }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // A failed recorder seals the clip.
            AppLogger.error("mc", "recorder start failed", t)
            uploadFile(clip, file, sink)
            currentClip = null
            markAudioUnavailable()
        }
    }

    /** Resumes a paused recording: a new engine run, the microphone and the clock start again. */
    suspend fun resumeAfterPause() {
        // Resumes a paused session.
        val engine: MeetingTermList
        synchronized(connectionLock) {
            val status = stateFlow.value.status
            // Only paused sessions resume.
            if (status != RecordingStatus.PAUSED && status != RecordingStatus.PAUSING) return
            engine = stateFlow.value.engine ?: resolveEngineType(DefaultLanguage.engineType.value)
            // The cancel flag clears.
            isCancelled = false
            stateFlow.update { it.copy(status = RecordingStatus.RECORDING, noHoursLeft = false, sessionInUseBy = null) }
        }
        val meetingId = stateFlow.value.meetingId
        // A missing clip reopens.
        if (currentClip == null && meetingId > 0L) {
            openClip(meetingId)
        }
        // The new engine run continues the transcript after what was recorded before the pause.
        synchronized(engineLock) {
            // Timing continues from the recorded total.
            baseMs = getRecordedTotal()
            baseIndex = nextIndex()
        }
        // A new engine run starts.
        startEngine(engine, emptyList())
        // The microphone starts.
        startRecording()
        // The clock and notification follow.
        recomputeSessionState()
    }
}
