/*
 * Stores a report note with the given title, summary, body and flag on a meeting, stamped with the
 * current time in seconds, and returns null when the owner has no such meeting.
 */
package unnamed

suspend fun updateReport(
    service: AiService,
    meetingId: Long,
    reportTitle: String,
    reportSummary: String,
    reportBody: String,
    flagged: Boolean,
): Unit? {
    val meeting = service.dao.findMeeting(service.ownerKey(), meetingId) ?: return null
    service.dao.saveMeeting(
        service.ownerKey(),
        AppScope.withNote(
            meeting,
            NoteType.REPORT,
            reportTitle,
            MeetingNote(reportSummary, AppScope.nowSeconds(), reportBody, flagged),
        ),
    )
    return Unit
}
