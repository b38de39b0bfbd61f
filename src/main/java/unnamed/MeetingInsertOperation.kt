package unnamed

/**
 * Writes the correction of one transcript line (the segment at [orderIndex] of meeting
 * [meetingId], owned by [ownerKey]): the corrected text and translation (null clears them), when
 * and by whom; returns the rows changed (0 when there is no such line).
 */
class MeetingInsertOperation(
    private val editedSourceText: String?,
    private val editedTranslationText: String?,
    private val editedAtMs: Long?,
    private val editedBy: String?,
    private val ownerKey: String,
    private val meetingId: Long,
    private val orderIndex: Int,
) : (Any?) -> Int {
    override fun invoke(connection: Any?): Int = SqlRows.write(
        connection,
        "UPDATE segments SET editedSourceText = ?, editedTranslationText = ?, editedAtMs = ?, editedBy = ? " +
            "WHERE ownerKey = ? AND meetingId = ? AND orderIndex = ?",
        listOf(editedSourceText, editedTranslationText, editedAtMs, editedBy, ownerKey, meetingId, orderIndex),
    )
}
