package unnamed

/** A copy of the meeting with the named fields replaced. */
fun MeetingEntity.copy(
    id: Long = this.id,
    ownerKey: String = this.ownerKey,
    createdAt: Long = this.createdAt,
    endedAt: Long? = this.endedAt,
    title: String? = this.title,
    baseLanguage: String = this.baseLanguage,
    engine: String = this.engine,
    languagesCsv: String = this.languagesCsv,
    hasAudio: Boolean = this.hasAudio,
    recordedMs: Long = this.recordedMs,
    rawNotes: String = this.rawNotes,
    enhancedNotes: String? = this.enhancedNotes,
    enhanceTemplate: String? = this.enhanceTemplate,
    summary: String? = this.summary,
    hideSpeakers: Boolean = this.hideSpeakers,
    archiveId: String = this.archiveId,
    requestedLanguageMode: String = this.requestedLanguageMode,
    requestedLanguagePair: String = this.requestedLanguagePair,
    languageModeLocked: Boolean = this.languageModeLocked,
    effectiveLanguageMode: String = this.effectiveLanguageMode,
    effectiveLanguagePair: String = this.effectiveLanguagePair,
    languageModeBoundary: Int = this.languageModeBoundary,
    languageModeNoticeJson: String = this.languageModeNoticeJson,
    languageModeIgnoredSuggestionKey: String = this.languageModeIgnoredSuggestionKey,
    languageModeRevision: Long = this.languageModeRevision,
    outputLanguage: String? = this.outputLanguage,
    summaryVariantsJson: String = this.summaryVariantsJson,
    enhancedNotesVariantsJson: String = this.enhancedNotesVariantsJson,
    report: String? = this.report,
    reportVariantsJson: String = this.reportVariantsJson,
    reportBaseLanguage: String = this.reportBaseLanguage,
    summaryPaused: Boolean = this.summaryPaused,
    summaryPauseRevision: Long = this.summaryPauseRevision,
): MeetingEntity = MeetingEntity(
    id, ownerKey, createdAt, endedAt, title ?: "", baseLanguage, engine, languagesCsv, hasAudio, recordedMs, rawNotes,
    enhancedNotes, enhanceTemplate, summary, hideSpeakers, archiveId, requestedLanguageMode, requestedLanguagePair,
    languageModeLocked, effectiveLanguageMode, effectiveLanguagePair, languageModeBoundary, languageModeNoticeJson,
    languageModeIgnoredSuggestionKey, languageModeRevision, outputLanguage ?: "", summaryVariantsJson,
    enhancedNotesVariantsJson, report, reportVariantsJson, reportBaseLanguage, summaryPaused, summaryPauseRevision,
)

/** A copy of the segment with the named fields replaced. */
fun SegmentEntity.copy(
    id: Long = this.id,
    ownerKey: String = this.ownerKey,
    meetingId: Long = this.meetingId,
    orderIndex: Int = this.orderIndex,
    tStartMs: Long = this.tStartMs,
    tEndMs: Long = this.tEndMs,
    speakerRaw: String? = this.speakerRaw,
    language: String? = this.language,
    sourceText: String = this.sourceText,
    translationText: String? = this.translationText,
    engine: String = this.engine,
    translationLanguage: String? = this.translationLanguage,
    salience: Int = this.salience,
    summaryExcluded: Boolean = this.summaryExcluded,
    editedSourceText: String? = this.editedSourceText,
    editedTranslationText: String? = this.editedTranslationText,
    editedAtMs: Long? = this.editedAtMs,
    editedBy: String? = this.editedBy,
    inputSource: String = this.inputSource,
    capturedAtMs: Long = this.capturedAtMs,
): SegmentEntity = SegmentEntity(
    id, ownerKey, meetingId, orderIndex, tStartMs, tEndMs, speakerRaw, language, sourceText, translationText, engine,
    translationLanguage, salience, summaryExcluded, editedSourceText, editedTranslationText, editedAtMs, editedBy,
    inputSource, capturedAtMs,
)

/**
 * The speaker merged into queueOrder (the raw label of another speaker of the meeting; null undoes the
 * merge) and with the name the user gave (resultPreview; null clears it, so the guessed name shows).
 */
fun MeetingSpeaker.copy(queueOrder: String? = mergedInto, resultPreview: String? = displayName): MeetingSpeaker =
    copy(mergedInto = queueOrder, displayName = resultPreview)

/**
 * The meeting with languages added (languagesCsv) and its archive id set (remoteId; null keeps it). The
 * meetings table keeps no change time, so updatedAt is not stored.
 */
fun MeetingEntity.copy(
    @Suppress("UNUSED_PARAMETER") updatedAt: Long,
    remoteId: String?,
    languagesCsv: String,
): MeetingEntity = copy(archiveId = remoteId ?: archiveId, languagesCsv = languagesCsv)

/**
 * The meeting with the user's own notes (notesSource; null keeps them) and the shown enhanced notes
 * (transcriptText), summary (summaryText) and report (translatedText) replaced.
 */
fun MeetingEntity.copy(
    notesSource: String? = rawNotes,
    transcriptText: String? = enhancedNotes,
    summaryText: String? = summary,
    translatedText: String? = report,
): MeetingEntity = copy(rawNotes = notesSource ?: rawNotes, enhancedNotes = transcriptText, summary = summaryText, report = translatedText)

/** The meeting's stored text of this type in language, or null when it has none. */
fun MeetingEntity.withCurrentTime(type: NoteType, language: String): MeetingNote? =
    parseReports(AiService.variantsOf(this, type))[language]
