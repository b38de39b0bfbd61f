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
  val id = store.insertMeeting(transcript, meeting)
  val termEntities = terms.mapIndexed { index, term -> term.toEntity(id, index) }
  store.replaceMeetingTerms(transcript, id, termEntities)
  reconcile(transcript, id, ready = false, delete = false, meeting.archiveId)
  id
}

// The meeting row and policy under the names this step uses.

private val LanguagePolicy.languageTag: String get() = targetLanguage

/**
 * A new meeting row started at [durationMs] (the start time its title is made from), in the
 * policy's language setup, on [modelProvider], with its own archive id.
 */
private fun MeetingEntity(
  durationMs: Long, title: String, languageTag: String, modelProvider: String, requestedTranslationMode: String,
  requestedLanguagePair: String, autoSwitchFrozen: Boolean, effectiveTranslationMode: String, effectiveLanguagePair: String,
  modeChangedAtPhraseIndex: Int,
): MeetingEntity = MeetingEntity(
  durationMs, null, title, languageTag, modelProvider,
  "", false, 0L, "", null, null, false, java.util.UUID.randomUUID().toString(),
  requestedTranslationMode, requestedLanguagePair, autoSwitchFrozen, effectiveTranslationMode, effectiveLanguagePair,
  modeChangedAtPhraseIndex,
  "", "", 0L, "", "{}", "{}", null, "{}", "", false, 0L, 0, 0,
)
