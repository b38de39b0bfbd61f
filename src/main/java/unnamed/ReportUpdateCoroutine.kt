package unnamed

suspend fun ReportUpdateCoroutine.updateReport(
    service: AiService,
    meetingId: Long,
    reportTitle: String,
    reportSummary: String,
    reportBody: String,
    flagged: Boolean,
): Unit? {
    // A missing meeting returns null and saves nothing.
    val meeting = service.dao.findMeeting(service.ownerKey(), meetingId) ?: return null
    service.dao.saveMeeting(
        service.ownerKey(),
        TermTopicUtils.withCurrentTime(
            meeting = meeting,
            reportStatus = NoteType.REPORT,
            reportTitle = reportTitle,
            reportSummary = reportSummary,
            reportBody = reportBody,
            flagged = flagged,
        ),
    )
    // A non-null result tells the caller the report was saved.
    return Unit
}
