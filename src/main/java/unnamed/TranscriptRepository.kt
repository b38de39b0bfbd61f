package unnamed

/**
 * The live session's transcript in the app database: each final turn becomes (or updates) the
 * segment row at its index, key lines are marked, speaker names heard in the meeting are stored,
 * and the language policy in force is recorded with the meeting. Rows belong to the account
 * ownerKey names.
 */
class TranscriptRepository(
    @JvmField val meetings: MeetingRepository,
    private val ownerKey: () -> String,
) {
    /** Stores a turn as the segment at its index; returns the row id. */
    suspend fun saveTurn(entity: TurnEntity): Long {
        val owner = ownerKey()
        val existing = meetings.findSegments(owner, entity.sessionId).firstOrNull { it.orderIndex == entity.index }
        // Noise and filler-only lines are kept but dimmed (salience 0); key lines (3) stay key.
        val salience = when {
            existing != null && existing.salience >= 3 -> existing.salience
            entity.classification == 1 -> 1
            else -> 0
        }
        val row = SegmentEntity(
            existing?.id ?: 0L,
            owner,
            entity.sessionId,
            entity.index,
            entity.startMs,
            entity.endMs,
            entity.speakerId,
            entity.sourceLanguage,
            entity.text,
            entity.translation,
            existing?.engine ?: DefaultLanguage.engineType.value.key,
            entity.targetLanguage,
            salience,
            existing?.summaryExcluded ?: false,
            existing?.editedSourceText,
            existing?.editedTranslationText,
            existing?.editedAtMs,
            existing?.editedBy,
            entity.role,
            entity.absoluteTimeMs,
        )
        return if (existing == null) {
            meetings.insertSegment(owner, row)
        } else {
            meetings.saveSegment(owner, row)
            existing.id
        }
    }

    /**
     * Records the language policy (or config) the meeting translates with from now on, the
     * notice that caused it and why.
     */
    suspend fun saveLanguageBoundary(meetingId: Long, config: Any?, noticeJson: String?, reason: String?) {
        val owner = ownerKey()
        val meeting = meetings.findMeeting(owner, meetingId) ?: return
        val updated = when (config) {
            is LanguagePolicy -> meeting.copy(
                requestedLanguageMode = config.requestedMode.key,
                requestedLanguagePair = config.requestedPair?.let { LanguageTags.formatPair(it) } ?: "",
                languageModeLocked = config.locked,
                effectiveLanguageMode = config.effectiveMode.key,
                effectiveLanguagePair = config.effectivePair?.let { LanguageTags.formatPair(it) } ?: "",
                languageModeBoundary = config.segmentBoundary,
                languageModeNoticeJson = noticeJson ?: "",
                languageModeRevision = meeting.languageModeRevision + 1,
            )
            is LanguageConfig -> meeting.copy(
                requestedLanguageMode = config.mode.key,
                effectiveLanguageMode = if (config.pair != null) EffectiveMode.PAIR.key else EffectiveMode.TARGET.key,
                effectiveLanguagePair = config.pair?.let { LanguageTags.formatPair(it) } ?: "",
                languageModeNoticeJson = noticeJson ?: "",
                languageModeRevision = config.revision.toLong(),
            )
            else -> meeting.copy(languageModeNoticeJson = noticeJson ?: "")
        }
        meetings.saveMeeting(owner, updated)
        AppLogger.log(LogLevel.D, "mc", "language boundary stored for $meetingId (${reason ?: "-"})", false)
    }

    /** Runs [block] for the meeting; each write inside is atomic on its own. */
    suspend fun <T> transaction(meetingId: Long, block: suspend () -> T): T = block()

    /** Marks the segments at [indices] as key lines. */
    suspend fun markKeySegments(meetingId: Long, indices: List<Int>) {
        val owner = ownerKey()
        val wanted = indices.toSet()
        for (segment in meetings.findSegments(owner, meetingId)) {
            if (segment.orderIndex in wanted && segment.salience < 3) {
                meetings.saveSegment(owner, segment.copy(salience = 3))
            }
        }
    }

    /** Stores the name heard for [speaker] (with how it was heard) unless a stronger one is stored. */
    suspend fun applySpeakerName(meetingId: Long, speaker: String, name: String, evidence: String, weight: Int) {
        val owner = ownerKey()
        val current = meetings.speakers(owner, meetingId).firstOrNull { it.raw == speaker }
        if (current != null && current.autoNameConfidence > weight) return
        val row = (current ?: MeetingSpeaker(0L, meetingId, speaker))
            .copy(autoName = name, autoNameEvidence = evidence, autoNameConfidence = weight)
        meetings.saveSpeaker(owner, row)
    }

    /** The languages heard in the meeting's stored segments, in order of first appearance. */
    suspend fun loadSegments(meetingId: Long): List<String> =
        meetings.findSegments(ownerKey(), meetingId).mapNotNull { it.language }.distinct()
}
