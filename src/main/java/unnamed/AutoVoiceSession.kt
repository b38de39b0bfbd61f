package unnamed

import android.content.Context
import app.galdario.R
import java.io.File
import java.io.IOException
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AutoVoiceSession @Throws(IOException::class) constructor(
    val context: Context,
    val repository: TranscriptRepository,
    val usageTracker: UsageTracker,
    val networkStatus: NetworkStatus,
    val inputDevice: AudioDevice,
    val outputDevice: AudioDevice,
    val analytics: Analytics,
    val ttsEngine: TtsEngine,
    val fileStore: FileStore,
    val speechClient: SpeechClient,
) {

    companion object {
        @JvmField
        val RETRY_BACKOFF_MS = longArrayOf(15_000L, 30_000L, 60_000L, 120_000L)

        @JvmField
        val backoffDelays = longArrayOf(3_000L, 6_000L, 15_000L, 30_000L, 60_000L)

        /**
         * Work is current only while both the generation and the session id still match. Anything
         * started under an older generation or for another session counts as stale.
         */
        @JvmStatic
        fun isCurrent(expectedGeneration: Int, session: AutoVoiceSession, sessionId: Long): Boolean =
            expectedGeneration == session.generation.get() && sessionId == session.mutableState.value.sessionId

        @JvmStatic
        fun resolveAnchorTime(anchor: TimeAnchor?, fallbackMs: Long): Long {
            return when (anchor) {
                is FixedTimeAnchor -> anchor.timeMs
                is RelativeTimeAnchor -> anchor.timeMs.takeIf { it > 0L } ?: fallbackMs
                NoTimeAnchor, null -> fallbackMs
            }
        }

        @JvmStatic
        fun toTurn(entity: TurnEntity, baseTimeMs: Long): Turn {
            // Stored turns without an absolute time are placed relative to the session start.
            val absoluteTimeMs = entity.absoluteTimeMs.takeIf { it > 0L } ?: (baseTimeMs + entity.startMs)
            // Any stored role other than "floor" maps to PRESENTER. Loaded turns are always final
            // and persisted.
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

        @JvmStatic
        fun languageSnapshot(session: AutoVoiceSession): LanguageSnapshot {
            val config = session.languageConfig
            val language = LanguageCodes.normalize(config.baseLanguage)
            val pair = config.pair
            // Sorting makes the snapshot independent of order, so ("fr", "en") and ("en", "fr")
            // both give ("en", "fr").
            val sortedPair = if (pair != null) {
                val sorted = listOf(pair.first, pair.second).sorted()
                Pair(sorted[0], sorted[1])
            } else {
                null
            }
            return LanguageSnapshot(language, sortedPair)
        }
    }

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
    var watchdogJob: TaskHandle? = null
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
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default.limitedParallelism(1) + CoroutineExceptionHandler { _, _ -> }
    )
    val mutableState = MutableStateFlow(SessionUiState())
    val state: StateFlow<SessionUiState> = mutableState.asStateFlow()
    val audioStore = FileStore(File(context.filesDir, "audio"))
    val stateLock = Any()
    var currentSegmentId = -1L
    val audioLock = Any()
    val audioRoute = AudioRouteMonitor(context.applicationContext)
    val turnBuffer = TurnBuffer()
    val persistQueue = WorkQueue(1)
    val turns = TreeMap<Int, Turn>()
    val seenSegments = LinkedHashSet<String>()
    var isFirstChunk = true
    val audioBytesWritten = AtomicLong()
    val generation = AtomicInteger()
    val turnLock = Any()
    var hotwords: List<String> = emptyList()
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
    val changeEvents = LanguageDecisions(0)
    val decisions = LanguageDecisions(1)
    val languageFirstSeen = HashMap<String, Long>()
    val languageTurnCounts = HashMap<String, Int>()
    val announcedLanguages = HashSet<String>()
    val failedUploads = HashSet<String>()
    var extraLanguages: List<String> = emptyList()
    val requestedLanguages = LinkedHashSet<String>()
    val languageQueue = WorkQueue(6)
    val packManager = LanguagePackManager(
        { refreshLanguageSets() },
        { language: String -> LanguageCodes.normalize(language) },
    )

    fun stopSessionAsync(reason: String, force: Boolean = false) {
        // The scope runs one task at a time and swallows failures, so an exception from
        // stopSession is lost here.
        scope.launch { stopSession(reason, force) }
    }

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
        // A failure reaches the UI only while the same session and config are still current. A
        // stale boundary failure is only logged.
        if (error != null) {
            if (mutableState.value.sessionId == boundary.sessionId && languageConfig == boundary.config) {
                mutableState.update { it.copy(errorMessage = context.getString(R.string.err_unexpected)) }
            }
            AppLog.error("mc", "language boundary persistence failed", error)
        }
    }

    suspend fun persistRecord(sessionId: Long, turn: Turn): Any? {
        val fillerWords = TranscriptNoise.fillerWords
        val text = turn.text.trim()
        // 2: matches a noise pattern; 1: has words beyond the filler set; 0: otherwise.
        var classification = 0
        if (text.isNotEmpty()) {
            // The noise patterns are checked against the text plus its translation, so noise in
            // either gives 2. The word check below looks at the text alone.
            val combined = text + " " + (turn.translation ?: "")
            if (!TranscriptNoise.creditLinePattern.containsMatchIn(combined) &&
                !TranscriptNoise.outroPattern.containsMatchIn(combined) &&
                !TranscriptNoise.symbolOnlyPattern.containsMatchIn(combined) &&
                !TranscriptNoise.bracketTagPattern.containsMatchIn(combined)
            ) {
                val words = TranscriptNoise.wordPattern.findAll(text).map { it.value }.toList()
                if (words.isNotEmpty() && words.any { it !in fillerWords }) {
                    // Text of six characters or fewer made only of non-alphanumerics or characters
                    // found in filler words stays 0. Blank text also stays 0.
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
        // These strings are the ones toTurn maps back to SpeakerRole.
        val role = if (turn.role == SpeakerRole.FLOOR) "floor" else "presenter"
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
        return repository.saveTurn(entity)
    }

    suspend fun applyLanguageChange(
        pair: Pair<String, String>?,
        reason: String,
        evidence: LinkedHashMap<String, Any?>,
    ): Boolean {
        val unchanged = languageConfig.pair == pair
        val changed = !unchanged
        // A revision is taken on every call. When the pair is unchanged the config keeps its
        // revision, but the decision still gets the new one.
        val revision = nextRevision()
        val appliedRevision = if (unchanged) languageConfig.revision else revision
        // A null pair counts as MULTILINGUAL only for these two reasons. Otherwise it is an
        // automatic change whose key is null, so it never takes the early return below.
        val kind = if (pair == null && setOf("multilingual", "base_joined").contains(reason)) {
            LanguageDecisionKind.MULTILINGUAL
        } else {
            LanguageDecisionKind.AUTOMATIC_CHANGE
        }
        val key = LanguageKeys.keyOf(pair)
            ?: if (kind == LanguageDecisionKind.MULTILINGUAL) "multilingual" else null
        if (unchanged && key != null && activeLanguageKey == key) {
            return false
        }
        val decision = decisions.create(kind, languageConfig.baseLanguage, pair, reason, evidence, revision)
        val config = languageConfig
        // Only AUTO mode reaches here. Any other mode throws IllegalArgumentException to the
        // caller.
        require(config.mode == LanguageMode.AUTO)
        // An unsupported pair is dropped and routing falls back to TARGET.
        val supportedPair = pair?.takeIf { LanguageKeys.isSupportedPair(it) }
        val updated = config.copy(
            routing = if (supportedPair == null) TranslationRouting.TARGET else TranslationRouting.PAIR,
            pair = supportedPair,
            revision = appliedRevision,
        )
        // When the config is not applied, no change event is raised and nothing is logged.
        if (!applyLanguageConfig(updated, decision)) {
            return false
        }
        // The change event is raised only when the pair actually differs. Its id comes from an
        // incrementing counter, so each new event differs from the last.
        if (changed) {
            val now = System.currentTimeMillis()
            val event = LanguageChangeEvent(changeEvents.counter.incrementAndGet(), now)
            mutableState.update { it.copy(languageChangeEvent = event) }
        }
        logLanguageMode(
            if (changed) "auto_effective_change" else "keep_multilingual_target",
            revision,
            reason,
            evidence,
            kind.name.lowercase(),
        )
        return true
    }

    suspend fun suggestLanguage(
        baseLanguage: String,
        turns: ArrayList<Turn>,
        evidence: LinkedHashMap<String, Any?>,
    ) {
        val multilingual = LanguageEvidence.isMultilingual(evidence)
        val evidencePair = if (multilingual) null else LanguageEvidence.pairFor(baseLanguage, evidence)
        val partner = if (!multilingual && evidencePair == null) {
            LanguageEvidence.partnerFor(baseLanguage, evidence, null)
        } else {
            null
        }
        // Turns are consulted only when the evidence gives neither a pair nor a partner. Every
        // final turn with a source language is expected to carry a target language here.
        val turnPair = if (!multilingual && evidencePair == null && partner == null) {
            val samples = turns
                .filter { it.isFinal && it.sourceLanguage != null }
                .map { LanguageSample(it.sourceLanguage!!, it.targetLanguage!!) }
            LanguageEvidence.pairFromSamples(samples)
                ?.takeIf { baseLanguage != it.first && baseLanguage != it.second }
        } else {
            null
        }
        // The order of precedence is evidence pair, then base plus partner, then the pair from
        // turns.
        val pair = evidencePair ?: partner?.let { Pair(baseLanguage, it) } ?: turnPair
        val source = when {
            evidencePair != null -> "evidence"
            partner != null -> "base"
            turnPair != null -> "turns"
            else -> "multilingual"
        }
        val key = LanguageKeys.keyOf(pair) ?: "multilingual"
        // With no pair and no multilingual signal, only a pending suggestion is withdrawn. Any
        // other decision stays.
        if (pair == null && !multilingual) {
            // Only a pending suggestion is withdrawn when the evidence no longer points anywhere.
            if (mutableState.value.languageDecision?.kind != LanguageDecisionKind.SUGGESTION) {
                return
            }
            applyLanguageConfig(languageConfig, null, activeLanguageKey)
            return
        }
        // The active key already matches, so there is nothing to suggest.
        if (activeLanguageKey == key) {
            return
        }
        val kind = if (pair == null) LanguageDecisionKind.MULTILINGUAL else LanguageDecisionKind.SUGGESTION
        val current = mutableState.value.languageDecision
        // The same decision is already shown, so no new revision is spent.
        if (current?.kind == kind && current?.pair == pair) {
            return
        }
        val revision = nextRevision()
        val decision = decisions.create(kind, languageConfig.baseLanguage, pair, source, evidence, revision)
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

    fun refreshLanguageSets() {
        val languages = LinkedHashSet<String>()
        // Languages are collected in order: final-turn sources, then requested, then tracked
        // packs. The set drops duplicates and keeps first-seen order.
        turns.values.asSequence()
            .filter { it.isFinal }
            .forEach { turn -> turn.sourceLanguage?.let { languages.add(it) } }
        languages.addAll(requestedLanguages)
        val tracked = synchronized(packManager.lock) {
            (packManager.requested + packManager.packs.keys).associateWith { packManager.statusOf(it) }
        }
        languages.addAll(tracked.keys)
        // Pack state is read under its lock inside update, which may run this lambda more than
        // once on contention.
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
                // Languages without a paired pack are left out of the map. Keys come from the set,
                // so none repeat.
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
}
