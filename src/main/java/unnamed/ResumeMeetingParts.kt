package unnamed

/*
 * What ResumeMeetingCoroutine reads, under the names it uses: the stored meeting's snapshot, its
 * segments read back as session records, its language policy and its language-mode notice.
 */

/**
 * The meeting [meetingId] as it stands before a recording resumes it: its row, its segments (as
 * the session stores them, in order) and how many audio clips it has; null when it is gone.
 */
suspend fun AiService.archiveClips(meetingId: Long): ResumeSnapshot? {
    val meeting = findMeeting(meetingId) ?: return null
    val segments = fetchSegments(meetingId).sortedBy { it.orderIndex }
    val records = segments.map {
        TurnEntity(
            meetingId, it.orderIndex, it.tStartMs, it.tEndMs, it.language, it.translationLanguage, it.sourceText,
            it.translationText, null, null, it.salience, false, it.speakerRaw, null, it.editedAtMs, null,
            it.inputSource, it.capturedAtMs,
        )
    }
    return ResumeSnapshot(meeting, (segments.lastOrNull()?.orderIndex ?: -1) + 1, getAudioClips(meetingId).size, records)
}

/** Puts a resumed meeting back as it was before the resume. */
suspend fun AiService.restore(snapshot: ResumeSnapshot) = restoreSnapshot(snapshot)

/** A stored segment as the live session holds it; one without a capture time is placed from the meeting's start. */
fun TurnEntity.toSessionRecord(meetingStartMs: Long): Turn = AutoVoiceSession.toTurn(this, meetingStartMs)

// A language policy under the names the resume reads it by.
val LanguagePolicy.segmentBoundaryMs: Int get() = segmentBoundary
val LanguagePolicy.recordingMode: RecordingMode get() = requestedMode

/** The same policy applying from another segment (its effective mode and pair kept). */
fun LanguagePolicy.copy(segmentBoundaryMs: Int = segmentBoundary): LanguagePolicy =
    LanguagePolicy.copy(this, effectiveMode, effectivePair, segmentBoundaryMs, 48)

// A meeting's stored language-mode notice and the suggestion the user ignored.
val MeetingEntity.languageMode: String get() = languageModeNoticeJson
val MeetingEntity.ignoredNoticeSuggestion: String get() = languageModeIgnoredSuggestionKey

/** The stored notice, or null when there is none or it is not valid. */
fun parseLanguageModeNotice(json: String?): LanguageNotice? = SettingsUtils.parseNotice(json)

// A notice under the names the resume reads it by: its kind, the segment it applies from, the pair it suggests.
val LanguageNotice.mode: RequestType get() = category
val LanguageNotice.validFromClip: Int get() = segmentBoundary
val LanguageNotice.suggestion: Pair<*, *>? get() = pair

/** The notice applying from another segment. */
fun LanguageNotice.copy(validFromClip: Int = segmentBoundary): LanguageNotice =
    LanguageNotice(category, language, pair, label, extras, validFromClip)

/** The suggestion key of a pair, as an ignored suggestion is stored ("en,fr"); null without a valid pair. */
fun Pair<*, *>?.suggestionLanguage(): String? =
    this?.takeIf { LanguageTags.isValidPair(it) }?.let { LanguageTags.formatPairForDisplay(it) }

/** A stored suggestion key in its normal form: "multilingual", a valid pair's key, or null. */
fun String.normalizeLanguage(): String? = LanguageTags.normalizeLanguage(this)

/** The session's notice for a stored one, about the language [text]. */
fun RequestFactory.requestFor(notice: LanguageNotice, text: String): SpellRequest? = createFromSuggestion(notice, text)
