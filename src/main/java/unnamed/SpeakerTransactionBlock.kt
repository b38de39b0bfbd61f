package unnamed

/**
 * The transaction body that adds a speaker entry to a meeting unless it has one
 * ([MeetingSyncService.fetchSpeakerEntry]), so the check and the insert happen together.
 * Kind 0 is the only body.
 */
class SpeakerTransactionBlock(
    private val service: MeetingSyncService,
    private val userId: String,
    private val meetingId: Long,
    private val speakerId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        require(kind == 0) { "unknown speaker transaction $kind" }
        service.fetchSpeakerEntry(userId, meetingId, speakerId)
    }
}
