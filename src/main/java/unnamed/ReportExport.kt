package unnamed

import android.content.Context
import app.galdario.R

/** The Markdown export of a meeting's structured report. */
object ReportExport {
    /**
     * The report of the meeting in [language] as a Markdown document (title, date and language
     * lines, the accuracy notice, its sections and, when the report includes it, the
     * transcript), or null when the meeting has no such report.
     */
    @JvmStatic
    fun buildReportMarkdown(
        meetingKey: String?,
        language: String,
        meeting: ValueState<*>,
        context: Context,
        dateLine: String?,
        segments: ValueProvider?,
        speakers: SpeakerResolver,
    ): String? {
        val entity = meeting.value as MeetingEntity? ?: return null
        val report = parseReports(entity.reportVariantsJson)[language]?.text ?: return null
        if (ReportTemplates.parseReportState(report) == null) return null
        val labels = MeetingReportExportLabels(
            entity.title.ifBlank { context.getString(R.string.tab_report) },
            dateLine?.takeUnless { it.isBlank() } ?: MeetingAssistant.formatTimestamp(entity.createdAt),
            context.getString(R.string.report_language_value, LanguageCodes.displayName(language)),
            context.getString(R.string.report_accuracy_notice),
            "Transcript",
            "machine transcript",
            context.getString(R.string.edited),
            "Not discussed",
        )
        @Suppress("UNCHECKED_CAST")
        val rows = (segments?.value as List<SegmentEntity>?).orEmpty().filter { !it.summaryExcluded }
        return ReportTemplates.renderMarkdown(AppScope.meetingInfoOf(entity), report, labels, rows, speakers)
    }
}
