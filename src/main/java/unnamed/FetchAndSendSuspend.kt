package unnamed

/**
 * The meeting is saved first because its id keys the term entities and the submit. Each term is
 * indexed by its position in the list.
 */
internal fun AiService.fetchAndSend(
  durationMs: Long,
  terms: ArrayList<MeetingTerm>,
  mode: LanguagePolicy,
  modelProvider: String
): suspend (String) -> Long = { transcript ->
  val title = formatTime(durationMs)
  val meeting = MeetingEntity(
    durationMs = durationMs, title = title,
    languageTag = mode.languageTag,
    modelProvider = modelProvider,
    requestedTranslationMode = mode.requestedMode.value,
    requestedLanguagePair = LanguageTags.formatPair(mode.requestedPair),
    autoSwitchFrozen = mode.locked,
    effectiveTranslationMode = mode.effectiveMode.value,
    effectiveLanguagePair = LanguageTags.formatPair(mode.effectivePair),
    modeChangedAtPhraseIndex = mode.segmentBoundary
  )
  val id = syncService.saveMeeting(transcript, meeting)
  val termEntities = terms.mapIndexed { index, term -> term.toEntity(id, index) }
  syncConfig.submit(transcript, id, termEntities)
  finalizeSend(transcript, id, saved = false, uploaded = false, meeting.archiveId)
  id
}
