package unnamed

internal class SendTermCoroutine(
    private val rangeStart: Long,
    private val rangeEnd: Long,
    private val label: String?,
    private val meetingService: MeetingService,
) {
    /**
     * Stores the label (when there is one) and then the range for the current session.
     */
    suspend operator fun invoke() {
        // The label is stored before the range. With a null label, only the range is written.
        label?.let { meetingService.meetingDao.queryMeeting(meetingService.currentSessionId(), rangeStart, it) }
        meetingService.meetingDao.insertTermRange(rangeStart, rangeEnd, label, meetingService.currentSessionId())
    }
}
