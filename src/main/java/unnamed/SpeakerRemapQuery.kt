package unnamed

/**
 * Renames one speaker label within a meeting owned by [ownerKey]: kind 0 in the speakers table
 * (raw), kind 1 in the transcript (segments.speakerRaw). Returns the rows changed.
 */
class SpeakerRemapQuery(
    private val newLabel: String,
    private val ownerKey: String,
    private val meetingId: Long,
    private val oldLabel: String,
    private val kind: Int,
) : (Any?) -> Int {
    override fun invoke(connection: Any?): Int = when (kind) {
        0 -> SqlRows.write(
            connection, "UPDATE speakers SET raw = ? WHERE ownerKey = ? AND meetingId = ? AND raw = ?",
            listOf(newLabel, ownerKey, meetingId, oldLabel),
        )
        1 -> SqlRows.write(
            connection, "UPDATE segments SET speakerRaw = ? WHERE ownerKey = ? AND meetingId = ? AND speakerRaw = ?",
            listOf(newLabel, ownerKey, meetingId, oldLabel),
        )
        else -> throw IllegalArgumentException("unknown speaker remap $kind")
    }
}
