package unnamed

/**
 * Writes the content of the transcript line at [orderIndex] of meeting [meetingId] (owned by
 * [ownerKey]) in place: its text, speaker label and input source, times, language, translation
 * and its language, salience and summary exclusion. Returns the rows changed (0 when there is no
 * such line).
 */
class SegmentUpdateOperation(
    private val sourceText: String,
    private val speakerRaw: String?,
    private val inputSource: String,
    private val tStartMs: Long,
    private val language: String?,
    private val translationText: String?,
    private val translationLanguage: String?,
    private val tEndMs: Long,
    private val salience: Int,
    private val summaryExcluded: Boolean,
    private val ownerKey: String,
    private val meetingId: Long,
    private val orderIndex: Int,
) : (Any?) -> Int {
    override fun invoke(connection: Any?): Int = SqlRows.write(
        connection,
        "UPDATE segments SET sourceText = ?, speakerRaw = ?, inputSource = ?, tStartMs = ?, language = ?, " +
            "translationText = ?, translationLanguage = ?, tEndMs = ?, salience = ?, summaryExcluded = ? " +
            "WHERE ownerKey = ? AND meetingId = ? AND orderIndex = ?",
        listOf(
            sourceText, speakerRaw, inputSource, tStartMs, language, translationText, translationLanguage, tEndMs,
            salience, summaryExcluded, ownerKey, meetingId, orderIndex,
        ),
    )
}
