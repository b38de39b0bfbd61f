/*
 * Reverts logged segment corrections for a finished meeting. Every undo entry must match a segment
 * by id and order index, with the same edit stamp and current texts; any mismatch returns null
 * before anything is written. Matched segments are then written back one by one, and Unit signals
 * success.
 */
package unnamed

class UndoCorrections(private val service: AiService, private val meetingId: Long, 
                      private val timestampMs: Long, private val undoLog: UndoLog, 
                      private val editor: String) {
    suspend fun run(): Unit? {
        val s = service.meetingSync.fetchSpeakers(service.activeMeetingId(), meetingId)
        val m = s as MeetingEntity?
        if (!RecordUtils.isFinished(m)) {
            Checks.fail("corrections require a finished meeting")
            return null
        }
        val segments = service.meetingSync.fetchClipCount(service.activeMeetingId(), meetingId)
        val last = RecordUtils.lastEndMs(segments, timestampMs)
        val undos = undoLog.entries
        if (undos.isEmpty()) { 
            Checks.warn("no correction undo")
            return null 
        }
        
        // With duplicate keys, associateBy keeps only the last entry, so matchedKeys falls short
        // of undos.size and the check below fails.
        val undoMap = undos.associateBy { it.id to it.orderIndex }
        val matchedKeys = mutableSetOf<Pair<Long?, Int>>()
        
        // Map each segment to undo
        val mapped = segments.map { seg ->
            val key = seg.id to seg.orderIndex
            val undo = undoMap[key]
            if (undo != null) {
                val editedAt = seg.editedAtMs
                // The segment must still carry the log's exact edit time and editor; a null
                // editedAtMs counts as stale.
                if (editedAt == null || editedAt != undoLog.editedAtMs || seg.editedBy != undoLog.editedBy) {
                    Checks.fail("correction undo stale")
                    return null
                }
                // Edited text takes precedence: source "a" edited to "b" must equal
                // undo.sourceText "b".
                val currentSrc = seg.editedSourceText ?: seg.sourceText
                if (currentSrc != undo.sourceText) {
                    Checks.fail("correction undo stale")
                    return null
                }
                val currentTl = seg.editedTranslationText ?: seg.translationText
                if (currentTl != undo.translationText) {
                    Checks.fail("correction undo stale")
                    return null
                }
                matchedKeys.add(key)
                RecordUtils.applyCorrection(
                    seg, undo.restoredSource, undo.restoredTranslation, 
                    last, editor, undo.excludedFlag > 0, undo.salienceFlag > 0
                )
            } else {
                seg
            }
        }
        
        if (matchedKeys.size != undos.size) {
            Checks.fail("correction undo stale")
            return null
        }
        
        val orderIndices = undos.map { it.orderIndex }.toSet()
        
        // Segments are selected by order index alone, so a segment sharing an order index with any
        // undo entry is written.
        mapped.filter { it.orderIndex in orderIndices }.forEach { seg ->
            val act = service.meetingSync.createMeeting(
                service.activeMeetingId(), meetingId, seg.orderIndex,
                seg.editedSourceText, seg.editedTranslationText,
                seg.editedAtMs, seg.editedBy
            )
            // A result other than 1 stops the loop, and writes already made are kept.
            if (act != 1) {
                Checks.fail("segment gone")
                return null
            }
        }
        return Unit
    }
}
