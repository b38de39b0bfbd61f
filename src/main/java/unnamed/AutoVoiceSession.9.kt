package unnamed

import android.content.Context
import app.galdario.R
import java.util.TreeMap

class AutoVoiceSession(
    val manager: Scheduler2,
    val cardBuilder: PathBuilder,
    val stateFlow: ValueStateFlow<RecordingState>,
    val coroutineScope: CoroutineScopeHolder,
    val audioSession: FileWriter,
    val fallbackClient: SettingsProvider,
    val context: Context
) {
    var counter: CounterHolder? = null
    var eventListener: AudioSource2? = null
    var engineJob: RetryJobHandle? = null
    var listener: Sink? = null
    var audioPlayer: FileWriter? = null

    var currentConfig: LanguagePolicy? = null
    val pendingSegments = TreeMap<Int, ChunkInfo>()
    val baseJoinCounts = HashMap<String, Int>()
    val cacheByKey = HashMap<String, Int>()
    var baseLanguage: Pair<String, String>? = null
    var active2 = false
    var evidenceMode = false
    var activeLanguage: String? = null
    var failureCount = 0
    var enrolling = false
    var nextRetryTime = 0L
    var attempts = 0
    var lastSyncTime = 0L
    var cacheExpiry = 0L
    var lastUpdateTime2 = 0L
    var baseIndex = 0
    var segmentCount = 0

    @Volatile
    var activeRunId: Long? = null
    var elapsedTime = 0L

    companion object {
        @JvmField
        val RETRY_BACKOFF_MS = longArrayOf(15_000, 30_000, 60_000, 120_000)
    }

    // Decides from the presenter chunks' language counts whether the cloud session
    // switches to a two-way pair, to multilingual mode, or back to the target language.
    suspend fun refreshBannerState() {
        val state = stateFlow.value
        if (state.engine != MeetingTermList.CLOUD) return
        if (state.status != RecordingStatus.RECORDING) return
        if (activeRunId != null || state.audioGate.isClosed()) return
        if (!isRouteCurrent()) return
        // A pair the user requested is never changed automatically.
        if (currentConfig!!.requestedMode == RecordingMode.PAIR) return
        // Only presenter chunks with a detected language are counted.
        val finalChunks = pendingSegments.values.filter { it.language != null && it.role == SpeakerRole.PRESENTER }
        val target3 = LanguageCatalog.normalizeCode(currentConfig!!.targetLanguage)

        val liveCounts = finalChunks
            .groupBy { it.language!! }
            .mapValues { (lang, langChunks) ->
                val total = langChunks.sumOf { chunk -> EngineManager.countMatches(lang, chunk.text) }
                (total - (baseJoinCounts[lang] ?: 0)).coerceAtLeast(0)
            }

        val evidenceCounts = finalChunks
            .groupBy { it.language!! }
            .mapValues { (lang, langChunks) ->
                val total = langChunks.count { EngineManager.countMatches(lang, it.text) >= 8 }
                (total - (cacheByKey[lang] ?: 0)).coerceAtLeast(0)
            }

        // Target mode only suggests a language and does not change the session.
        if (currentConfig!!.requestedMode == RecordingMode.TARGET) {
            suggestLanguage(target3, finalChunks, liveCounts)
            return
        }

        if (EngineManager.hasMultipleLanguages(liveCounts)) {
            val previousBase = baseLanguage
            val now = System.currentTimeMillis()
            if (previousBase != null && now - cacheExpiry < 8000) return
            // A session already requested as multilingual with no pair needs no switch.
            if (previousBase == null && stateFlow.value.session?.requestType == RequestType.MULTILINGUAL) return

            // When the change is refused, all tracking state stays as it was.
            if (!applyLanguageChange(null, "multilingual", liveCounts)) return
            resetBaseTracking(now)
            if (previousBase != null) {
                EventLog.recordEvent("twoway", "on" to 0, "via" to "multilingual", "pair" to "${previousBase.first}-${previousBase.second}", "evid" to liveCounts)
                launchJob(this, context.getString(R.string.three_langs_banner, LanguageCatalog.getLanguageName(target3)), 2)
            }
            return
        }

        val previousBase = baseLanguage
        // A pair set from speaker turns (neither flag set) is kept and never re-evaluated here.
        if (previousBase != null && !active2 && !evidenceMode) return

        if (previousBase != null && active2 && lastSyncTime != 0L) {
            val elapsed = System.currentTimeMillis() - lastSyncTime
            val baseCount = evidenceCounts[previousBase.second] ?: 0
            val targetDelta = (liveCounts[target3] ?: 0) - attempts
            // A base pair is dropped as stale after 45 s if the base language had fewer than 2
            // evidence chunks and the target gained at least 60 matches since the pair was set.
            if (elapsed >= 45_000 && baseCount < 2 && targetDelta >= 60) {
                if (!applyLanguageChange(null, "stale", liveCounts)) return
                // The dropped base's counts are folded into the offsets so its earlier speech
                // cannot bring the same pair straight back.
                baseJoinCounts[previousBase.second] = (baseJoinCounts[previousBase.second] ?: 0) + (liveCounts[previousBase.second] ?: 0)
                cacheByKey[previousBase.second] = (cacheByKey[previousBase.second] ?: 0) + (evidenceCounts[previousBase.second] ?: 0)
                active2 = false
                evidenceMode = false
                lastSyncTime = 0L
                cacheExpiry = System.currentTimeMillis()
                EventLog.recordEvent("twoway", "on" to 0, "via" to "stale", "pair" to "${previousBase.first}-${previousBase.second}", "evid" to liveCounts)
                launchJob(this, context.getString(R.string.translating_into_banner, LanguageCatalog.getLanguageName(target3)), 2)
                return
            }
        }

        // The current base is passed on only for a pair set by the base rule.
        val activeBase = if (active2) baseLanguage?.second else null
        val baseCandidate = EngineManager.pickBaseLanguage(target3, liveCounts, activeBase)

        if (baseCandidate == activeBase) {
            val evidencePair = EngineManager.findEvidencePair(target3, liveCounts)
            if (baseLanguage != null && evidenceMode && evidencePair == null) {
                val targetCount = liveCounts[target3] ?: 0
                val maxOther = liveCounts.filterKeys { it != target3 }
                    .filterValues { it >= 12 }
                    .entries.sortedByDescending { it.value }
                val topOther = maxOther.firstOrNull()?.value ?: 0
                val multilingualReason = when {
                    // With 80 matches for the top other language, 12 target matches are enough (80
                    // × 0.15 = 12).
                    targetCount >= 12 && targetCount >= topOther * 0.15 -> "base_joined"
                    // The list is sorted descending, so this needs three other languages, each
                    // with at least 24 matches.
                    maxOther.size >= 3 && maxOther[2].value >= 24 -> "multilingual"
                    else -> null
                }
                if (multilingualReason != null) {
                    val now2 = System.currentTimeMillis()
                    if (now2 - cacheExpiry < 8000) return
                    if (!applyLanguageChange(null, multilingualReason, liveCounts)) return
                    cacheExpiry = now2
                    active2 = false
                    evidenceMode = false
                    EventLog.recordEvent("twoway", "on" to 0, "via" to multilingualReason, "evid" to liveCounts)
                    launchJob(this, context.getString(R.string.three_langs_banner, LanguageCatalog.getLanguageName(target3)), 2)
                    return
                }
            }

            if (evidencePair != null && evidencePair != baseLanguage) {
                val now = System.currentTimeMillis()
                // A first evidence pair is applied at once; later ones wait 8 s after the last
                // change.
                if (baseLanguage != null || cacheExpiry != 0L) {
                    if (now - cacheExpiry < 8000) return
                }
                if (!applyLanguageChange(evidencePair, "evidence", liveCounts)) return
                cacheExpiry = now
                active2 = false
                evidenceMode = true
                EventLog.recordEvent("twoway", "on" to 1, "via" to "evidence", "pair" to "${evidencePair.first}-${evidencePair.second}", "evid" to liveCounts)
                launchJob(this, context.getString(R.string.two_way_banner, LanguageCatalog.getLanguageName(evidencePair.first), LanguageCatalog.getLanguageName(evidencePair.second)), 2)
                return
            }

            // Speaker turns are tried only when no pair, candidate or evidence pair exists.
            if (baseLanguage != null || baseCandidate != null || evidencePair != null) return

            val turnPair = EngineManager.findTurnPair(finalChunks.filter { it.isFinal && it.speaker != null }.map { TurnPair(it.speaker!!, it.language!!) })
            // A turn pair that includes the target language is ignored.
            if (turnPair == null || turnPair.first == target3 || turnPair.second == target3) return
            if (!applyLanguageChange(turnPair, "turns", liveCounts)) return
            active2 = false
            evidenceMode = false
            EventLog.recordEvent("twoway", "on" to 1, "via" to "turns", "pair" to "${turnPair.first}-${turnPair.second}", "evid" to liveCounts)
            launchJob(this, context.getString(R.string.two_way_banner, LanguageCatalog.getLanguageName(turnPair.first), LanguageCatalog.getLanguageName(turnPair.second)), 2)
            return
        }

        val now = System.currentTimeMillis()
        // Only the very first switch to a base candidate skips the 8 s wait between changes.
        if ((baseLanguage != null || baseCandidate == null || cacheExpiry != 0L) && now - cacheExpiry < 8000) return

        // The 8 s wait restarts here even if the change below is refused.
        cacheExpiry = now
        if (baseCandidate == null) {
            if (!applyLanguageChange(null, "multilingual", liveCounts)) return
            active2 = false
            evidenceMode = false
            EventLog.recordEvent("twoway", "on" to 0, "via" to "multilingual", "evid" to liveCounts)
            launchJob(this, context.getString(R.string.three_langs_banner, LanguageCatalog.getLanguageName(target3)), 2)
            return
        }

        val basePair = target3 to baseCandidate
        if (!applyLanguageChange(basePair, "base", liveCounts)) return
        active2 = true
        evidenceMode = false
        // Snapshot of time and target matches that the stale check measures from.
        lastSyncTime = now
        attempts = liveCounts[target3] ?: 0
        EventLog.recordEvent("twoway", "on" to 1, "via" to "base", "pair" to "${basePair.first}-${basePair.second}", "evid" to liveCounts)
        launchJob(this, context.getString(R.string.two_way_banner, LanguageCatalog.getLanguageName(basePair.first), LanguageCatalog.getLanguageName(basePair.second)), 2)
    }

    private fun resetBaseTracking(changedAt: Long) {
        active2 = false
        evidenceMode = false
        lastSyncTime = 0L
        cacheExpiry = changedAt
    }

    // Switches to another engine after the given one failed; returns false when none is left.
    fun tryFallback(engine: MeetingTermList, engineName: String): Boolean {
        val expected = EngineCatalog.expectedEngines
        val available = manager.engineOptions.value.joinToString(",") { manager.describe(it, expected) }
        DebugLog.log(LogLevel.I, "mc", "fallback from ${engine.id}: expected=$expected [$available]", false)
        // Returns false without changing mode when no other engine is available.
        val fallback = manager.findFallback(expected, engine)?.engine ?: return false
        val message = context.getString(R.string.engine_failed_trying, engineName, fallback.displayName)
        changeMode(fallback, message)
        enrolling = true
        val now = System.currentTimeMillis()
        // The index is capped at 3, so the wait grows 15 s, 30 s, 60 s, then stays at 120 s;
        // failureCount 7 still waits 120 s.
        nextRetryTime = now + RETRY_BACKOFF_MS[minOf(failureCount, 3)]
        manager.setEngineStatus(fallback, EngineStatus.CONNECTING)
        return true
    }

    // Index after the last pending segment, or baseIndex when none is pending; never negative.
    fun nextIndex(): Int {
        val last = if (pendingSegments.isEmpty()) null else pendingSegments.lastKey()
        // Elvis binds looser than minus, so this is last ?: (baseIndex - 1). Keys {3, 7} give 8;
        // with nothing pending and baseIndex 5 it gives 5.
        val next = (last ?: baseIndex - 1) + 1
        return if (next < 0) 0 else next
    }
}
