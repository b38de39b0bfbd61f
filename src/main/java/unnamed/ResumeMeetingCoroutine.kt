package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Resumes the stored meeting [meetingId] for start request [generation] on [engine]. */
class ResumeMeetingCoroutine(
    private val generation: Int,
    private val session: AutoVoiceSession,
    private val meetingId: Long,
    private val engine: MeetingTermList,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.resumeMeeting(generation, meetingId, engine)
    }
}

/**
 * Reopens [meetingId] from its archived snapshot and hands the prior segments on to
 * [resumeSegments]. Any failure is reported through [retryConnect].
 */
private suspend fun AutoVoiceSession.resumeMeeting(
    gen: Int,
    meetingId: Long,
    terminated: MeetingTermList,
) {
    // Also read by the catch blocks below.
    var snapshot: ResumeSnapshot? = null
    try {
        // A newer request has already superseded this one.
        if (gen != requestCounter.get()) {
            return
        }
        snapshot = api.transaction { api.archiveClips(meetingId) }
        val snap = snapshot
        if (snap == null) {
            AppLogger.warn("mc", "resume: meeting $meetingId gone")
            // The session is stopped only if this request is still the current one.
            stopIfCurrent(gen)
            return
        }
        // Superseded during the archive call: put the meeting back.
        if (gen != requestCounter.get()) {
            // A newer request owns the session now, so the archived snapshot is put back instead
            // of resumed.
            api.restore(snap)
            return
        }
        val prev = snap.meeting

        // Clamp the segment boundary to the last archived clip.
        val rawClip = snap.baseIndex
        // A negative base index clamps to 0. For example, baseIndex 120 with a resolved boundary
        // of 500 gives 120.
        val clip = if (rawClip < 0) 0 else rawClip
        val resolved = PlatformAdapter.resolveSpec(snap.meeting)
        val requested = resolved.copy(
            segmentBoundaryMs = if (resolved.segmentBoundaryMs > clip) clip else resolved.segmentBoundaryMs,
        )
        val mode = requested.recordingMode

        // The seed notice is kept only while it still fits the recording mode.
        val seedNotice = parseLanguageModeNotice(prev.languageMode)?.let { n ->
            val survives = when (n.mode) {
                RequestType.SUGGESTION -> mode == LanguageMode.TARGET
                RequestType.AUTOMATIC_CHANGE -> mode == LanguageMode.AUTO
                // A multilingual notice survives every recording mode except PAIR.
                RequestType.MULTILINGUAL -> mode != LanguageMode.PAIR
            }
            if (survives) n.copy(validFromClip = if (n.validFromClip > clip) clip else n.validFromClip)
            else null
        }

        // A notice whose suggestion the user already ignored gets no spellcheck seed.
        val ign = prev.ignoredNoticeSuggestion.normalizeLanguage()
        val suggestion = seedNotice?.let {
            it.suggestion.suggestionLanguage()
                ?: if (it.mode == RequestType.MULTILINGUAL) "multilingual" else null
        }
        // A notice with no suggestion is kept. It is dropped only when its suggestion equals the
        // normalized ignored one.
        val liveNotice = if (suggestion != null && suggestion == ign) null else seedNotice
        val seedRequest = liveNotice?.let { spellTracker.requestFor(it, requested.targetLanguage) }

        val records = snap.records.map { it.toSessionRecord(prev.createdAt) }
        // Languages already seen in the archived segments.
        knownSpeakers.addAll(
            prev.languagesCsv.split(",").filter { it.isNotBlank() },
        )
        AppLogger.info(
            "mc",
            "resume meeting $meetingId at ${prev.durationMs}ms, " +
                "${records.size} prior segments, baseIndex=${snap.baseIndex}",
        )
        resumeSegments(
            meetingId = meetingId,
            session = terminated,
            durationMs = prev.durationMs,
            segmentHistory = records,
            baseIndex = snap.baseIndex,
            gen = gen,
            startNew = false,
            snapshot = snap,
            resolvedRequested = requested,
            summaryPaused = prev.summaryPaused,
            pendingSpellRequest = seedRequest,
            ignoredNoticeSuggestion = ign,
        )
    } catch (e: CancellationException) {
        // The retry is reported first, then the cancellation is rethrown so the coroutine still
        // ends as cancelled. The meeting id is passed only once an archive snapshot exists.
        retryConnect(gen, if (snapshot != null) meetingId else null, restore = false, snapshot = snapshot, cause = e)
        throw e
    } catch (e: Throwable) {
        // Any other failure is not rethrown and reaches the caller only through retryConnect.
        retryConnect(gen, if (snapshot != null) meetingId else null, restore = false, snapshot = snapshot, cause = e)
    }
}
