package unnamed

/**
 * Writes one speakers row: kind 0 inserts it as a new row and returns its id; kind 1 writes its names by id
 * and owner and returns the rows changed.
 */
class SpeakerOperation(
    @Suppress("UNUSED_PARAMETER") service: MeetingSyncService,
    private val speaker: Item,
    private val kind: Int,
) : (Any?) -> Long {
    override fun invoke(connection: Any?): Long = when (kind) {
        // A new row always gets a fresh id, so a copied speaker never collides with its source row.
        0 -> SqlRows.insert(connection, "speakers", SqlRows.speakerColumns(speaker).filter { it.first != "id" })
        1 -> SqlRows.write(
            connection,
            "UPDATE speakers SET meetingId = ?, raw = ?, displayName = ?, mergedInto = ?, autoName = ?, " +
                "autoNameEvidence = ?, autoNameConfidence = ? WHERE ownerKey = ? AND id = ?",
            listOf(
                speaker.meetingId, speaker.speakerId, speaker.displayName, speaker.mergedInto, speaker.autoName,
                speaker.autoNameEvidence, speaker.autoNameConfidence, speaker.userId, speaker.id,
            ),
        ).toLong()
        else -> throw IllegalArgumentException("unknown speaker write $kind")
    }
}
