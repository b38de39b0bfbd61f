package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The report section editor's Save (SetupScreenLambda case 1 hands it the section, its title and
 * its text): stores the section, as the user's own (reviewed), in the meeting's report in the tab's
 * language ([fallbackLanguage]; [language] holds the report shown, if any). [restore] brings a
 * deleted section back into the report.
 */
class SessionStartActionHolder(
    @JvmField val language: String?,
    @JvmField val scope: CoroutineScopeHolder,
    @JvmField val service: AiService,
    @JvmField val meetingId: Long,
    @JvmField val fallbackLanguage: String,
) : ComposeLambda {
    override fun invoke(section: Any?, title: Any?, text: Any?): Any? {
        val kind = section as SectionKind
        write { document ->
            val sections = LinkedHashMap(document.sections)
            sections[kind] = SectionContent(title.toString().trim(), text?.toString() ?: "", true)
            document.copy(sections)
        }
        return Unit
    }

    /** Takes the section off the report's deleted sections under its template. */
    fun restore(kind: SectionKind) {
        write { document ->
            @Suppress("UNCHECKED_CAST")
            val dropped = LinkedHashMap(document.droppedSectionsByTemplate as Map<ReportTemplate, List<SectionKind>>)
            dropped[document.template] = document.getDroppedSectionsForTemplate().filter { it != kind } as List<SectionKind>
            MeetingReportDocument(document.template, document.sectionPlan, document.sections, dropped, document.includeTranscript)
        }
    }

    private fun write(change: (MeetingReportDocument) -> MeetingReportDocument) {
        val tag = fallbackLanguage
        scope.launch {
            try {
                val stored = service.findNote(meetingId, NoteType.REPORT, tag)?.text ?: language
                val document = ReportTemplates.parseReportState(stored) ?: return@launch
                service.update(meetingId, NoteType.REPORT, tag, ReportTemplates.serializeReport(change(document)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.warn("meeting", "report not saved: ${e.javaClass.simpleName}")
            }
        }
    }
}
