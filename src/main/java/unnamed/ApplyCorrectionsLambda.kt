/*
 * Applies a previewed find-and-replace plan to the clips of a finished meeting, and rejects the
 * plan as stale unless every match still agrees with the stored data. Matches are keyed by segment
 * id and index. Each matched clip must have the same revision, effective text and effective detail
 * as the match, and then gets its replacement through CompletedState.applyCorrection. Afterwards,
 * each clip whose index appears among the matches is passed to store.createMeeting, which must
 * report exactly one affected row.
 */
package unnamed

class ApplyCorrectionsLambda(
  private val session: AppScope,
  private val meetingId: Long,
  private val maxOffset: Long,
  private val request: FindReplacePlan,
  private val transcriptId: String,
) : suspend () -> Any? {
  override suspend operator fun invoke(): Any? {
    val matches = request.matches
    val store = session.store
    val meeting = store.fetchSpeakers(session.currentAccount(), meetingId)
    if (!CompletedState.isFinished(meeting)) {
      error("corrections require a finished meeting")
    }
    val clips = store.fetchClipCount(session.currentAccount(), meetingId)
    val boundedEnd = CompletedState.endOffset(clips, maxOffset)
    require(matches.isNotEmpty()) { "no find matches" }
    // Matches with duplicate keys collapse here and only the last one is kept, so usedMatches can
    // never reach matches.size and the check below fails.
    val matchesById = matches.associateBy { it.segmentId to it.segmentIndex }
    val usedMatches = mutableSetOf<Pair<Long?, Int>>()
    val updated = clips.map { segment ->
      val key = segment.id to segment.index
      val matched = matchesById[key]
      when {
        matched == null -> segment
        segment.revision != matched.revision -> error("correction preview stale")
        (segment.correctedText ?: segment.text) != matched.expectedText -> error("correction preview stale")
        (segment.correctedDetail ?: segment.detail) != matched.expectedDetail -> error("correction preview stale")
        else -> { usedMatches.add(key); CompletedState.applyCorrection(segment, matched.replacementText, matched.replacementDetail, boundedEnd, transcriptId, matched.textHits > 0, matched.detailHits > 0) }
      }
    }
    if (usedMatches.size != matches.size) {
      error("correction preview stale")
    }
    val outcome = CorrectionResult(updated, request.count, PreviewData(matches, boundedEnd, CompletedState.tagFor(transcriptId)))
    val changedAnchors = matches.map { it.segmentIndex }.toSet()
    outcome.segments.filter { it.index in changedAnchors }.forEach { segment ->
      val affected = session.store.createMeeting(session.currentAccount(), meetingId, segment.index, segment.correctedText, segment.correctedDetail, segment.correctionOffset, segment.correctionSource)
      if (affected != 1) error("segment gone")
    }
    return outcome.summary
  }
}
