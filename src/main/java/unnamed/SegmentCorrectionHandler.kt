/*
 * Applies a user correction to one segment of a finished meeting and returns the updated segment.
 * invoke() loads the meeting and its segments through the service's DAO, finds the segment by id
 * and passes the change flags and offset to RecordUtils.applyCorrection. It then writes the edited
 * fields back by order index.
 */
package unnamed

class SegmentCorrectionHandler(
    private val service: AiService,
    private val localMeetingId: Long,
    private val offset: Long,
    private val name: String?,
    private val languageTag: String?,
    private val voiceKey: String?,
    private val segmentId: Long
) {
    suspend fun invoke(): SegmentEntity {
        val connection = service.dao
        val cursor = service.ownerId()
        val meeting = connection.findMeeting(cursor, localMeetingId)
        if (!RecordUtils.isFinished(meeting)) {
            error("corrections require a finished meeting")
        }
        val cursor2 = service.ownerId()
        val rows = connection.findSegments(cursor2, localMeetingId) as List<SegmentEntity>
        val segment = rows.firstOrNull { it.id == segmentId }
        if (segment == null) {
            error("segment gone")
        }
        // The offset never drops below the passed value, whatever maxOffset returns.
        val newOffset = maxOf(offset, RecordUtils.maxOffset(rows, offset))
        val custom = segment.editedSourceText != null
        // Once a source edit exists, the flag stays true. Otherwise, with sourceText "a" and name
        // "a" it is false, and with name null it is true.
        val nameChanged = custom || name != (segment.editedSourceText ?: segment.sourceText)
        // Nulls count as "" on both sides, so a null tag against a null translation is unchanged.
        val languageChanged =
            (segment.editedTranslationText != null) ||
                (languageTag ?: "") != (segment.editedTranslationText ?: segment.translationText ?: "")
        val updated = RecordUtils.applyCorrection(
            segment,
            name,
            languageTag,
            newOffset,
            voiceKey,
            nameChanged,
            languageChanged
        )
        val cursor3 = service.ownerId()
        val rc = connection.updateSegment(
            cursor3, localMeetingId, updated.orderIndex,
            updated.editedSourceText, updated.editedTranslationText, updated.editedAtMs, updated.editedBy
        )
        // Exactly one updated row means success; zero or several rows throw "segment gone".
        return if ((rc as Number).toInt() == 1) updated
        else {
            error("segment gone")
        }
    }
}
