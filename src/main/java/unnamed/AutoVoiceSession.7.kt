package unnamed

import android.content.Context
import java.util.HashSet
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.update

class AutoVoiceSession() {

    lateinit var api: AiService
    lateinit var timeSource: MeetingAiClient
    lateinit var engineManager: Scheduler2
    lateinit var analytics: BackendApi
    lateinit var eventBus2: TranscriptRepository
    lateinit var audioCache: PathBuilder
    lateinit var audioSession: FileWriter
    lateinit var coroutineScope: CoroutineScopeHolder
    lateinit var context: Context
    lateinit var analytics2: PathBuilder
    lateinit var stateFlow: ValueStateFlow<SessionUiState>
    lateinit var audioSource: SharedFlowWrapper
    lateinit var listener: Sink

    var activeJob: AudioPipeline? = null
    var watchdogJob: RetryJobHandle? = null
    var lastUpdateTime = 0L

    lateinit var requestCounter: AtomicInteger
    lateinit var blockedLanguages: HashSet<String>
    lateinit var pendingSegments: TreeMap<Any?, PendingSegment>
    val lock = Any()
    lateinit var audioBuffer: AppStateHolder
    var attempts = 0
    lateinit var eventListener: AudioSource2

    var deadline = 0L
    var clipStore: RequestBuilder? = null

    var audioPlayer: FileWriter? = null

    lateinit var httpClient: SettingsProvider
    lateinit var fallbackClient: SettingsProvider

    lateinit var hoursCounter: VoiceSampleCache
    var counter: CounterHolder? = null

    /**
     * Returns true when there is nothing to title (no lines, no meeting, blank title), and false
     * only when a step throws, which is logged.
     */
    suspend fun finishSession(id: Long, fmt: String): Boolean = runCatching {
        val all = api.fetchTranscriptLines(id)
        if (all.isEmpty()) return@runCatching true
        val meeting = api.fetchMeeting(id) ?: return@runCatching true
        val base = meeting.baseLanguage
        val outLang = meeting.outputLanguage
        val pair = LanguageCodes.buildLanguagePair(
            outLang, DefaultLanguage.languageFlow.value as String,
            LocaleProvider.localeOf(context)
        )
        // Every fetched line's content, joined with newlines, in fetched order.
        val earliestByVoice = all.joinToString("\n", transform = { it.content })

        val aiTitle = timeSource.generateTitle(
            text = earliestByVoice,
            baseName = LanguageCatalog.getLanguageName(base),
            pair = LanguageCodes.canonicalPair(pair),
            archiveId = meeting.archiveId,
            sources = api.listSources(id),
            distinctLangs = eventBus2.loadSegments(),
            hadRetry = false,
            fmt = fmt
        )
        if (aiTitle.isBlank()) return@runCatching true

        val matched = api.runMatchCheck(id, MatchCheckCoroutine(api, id, blockedLanguages, aiTitle, null))
        // The title joins blockedLanguages only when the match check reports true.
        if (matched) blockedLanguages += aiTitle
        true
    }.getOrElse { e ->
        AppLogger.log(LogLevel.W, "mc", "final autoTitle failed: ${e.message}", false)
        false
    }

    fun getRecordedTotal(): Long {
        // Read under the counter's own lock.
        return synchronized(hoursCounter.lock) {
            hoursCounter.currentPosition()
        }
    }

    suspend fun flushPendingTracks(topicId: Long) {
        // A negative topicId persists nothing.
        if (topicId < 0) return
        // TreeMap values come in ascending key order, so records are persisted in that order;
        // clips with blank text are skipped.
        for (clip in pendingSegments.values) {
            if (clip.text.isBlank()) continue
            persistRecord(topicId, clip)
        }
    }

    fun onSessionInUse(byClient: String?) {
        // A null client shows as "?" in the log but is stored as an empty string in the state.
        AppLogger.log(LogLevel.I, "mc", "live session in use elsewhere (${byClient ?: "?"})", false)
        pauseRecording()
        stateFlow.update { s ->
            s.copy(sessionInUseBy = byClient ?: "")
        }
    }

    fun pauseNoHoursLeft() {
        AppLogger.log(LogLevel.I, "mc", "no recording hours left; pausing", false)
        EventLog.recordEvent("no_hours")
        val saved = 0L
        // The cursor is reset to 0 before pausing, and that same value goes into savedPosition.
        audioSession.setCursor(saved)
        pauseRecording()
        stateFlow.update {
            it.copy(noHoursLeft = true, savedPosition = saved)
        }
    }
}
