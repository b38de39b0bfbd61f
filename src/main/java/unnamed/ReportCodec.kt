package unnamed

import android.content.Context

/** A section of a meeting report, under the name the report editing code uses. */
typealias ReportSection = SectionKind

/** The English heading a section starts with before anyone edits it. */
val SectionKind.defaultTitle: String get() = title

/** The heading a newly added section gets: the app has no translated section headings, so the English one. */
@Suppress("UNUSED_PARAMETER")
fun reportSectionTitle(context: Context, section: SectionKind): String = section.title

/**
 * A stored report as the editing code sees it: the template, its full section plan, the section
 * contents in order, and for each template the sections the report carries (the plan less the
 * sections dropped under that template).
 */
data class ReportState(
    val templateId: ReportTemplate,
    val sections: List<SectionKind>,
    val contents: Map<SectionKind, SectionContent>,
    val addedSectionsByTemplate: Map<ReportTemplate, List<SectionKind>>,
    val includeTranscript: Boolean,
) {
    /** The sections carried under the current template. */
    fun addedSections(): List<SectionKind> = addedSectionsByTemplate[templateId] ?: sections

    /** The report's on/off toggle: whether it carries the transcript. */
    val enabled: Boolean get() = includeTranscript

    companion object {
        /**
         * The stored report of draft with fields replaced as MeetingReportDocument's copy does: a set
         * bit of mask keeps the current value (4 the sections, 8 the dropped sections, 16 the
         * transcript flag), so 23 replaces only the dropped sections.
         */
        @JvmStatic
        fun copy(
            draft: ReportDraft,
            sections: LinkedHashMap<SectionKind, SectionContent>?,
            droppedSectionsByTemplate: LinkedHashMap<ReportTemplate, List<SectionKind>>?,
            includeTranscript: Boolean,
            mask: Int,
        ): MeetingReportDocument =
            MeetingReportDocument.`copy$default`(draft.document, sections, droppedSectionsByTemplate, includeTranscript, mask)
    }
}

/**
 * A stored report as the code that drops one of its sections reads it: the template (key), the
 * sections it holds (modes), for each template the sections dropped under it (sections), and
 * those of the report's own template (entries).
 */
class ReportDraft(@JvmField val document: MeetingReportDocument) {
    val key: ReportTemplate get() = document.template

    val modes: Map<SectionKind, SectionContent> get() = document.sections

    @Suppress("UNCHECKED_CAST")
    val sections: Map<ReportTemplate, List<SectionKind>>
        get() = document.droppedSectionsByTemplate as Map<ReportTemplate, List<SectionKind>>

    fun entries(): List<SectionKind> = sections[key].orEmpty()
}

/** The meeting row as the summary loader names it (it reads the meeting's summary). */
typealias NoteRecord = MeetingEntity

/** Reads and writes a report (ReportTemplates' stored form) as a [ReportState]. */
object ReportCodec {
    /** The report in [raw], or null when it does not parse. */
    @JvmStatic
    fun decode(raw: String?): ReportState? {
        val document = ReportTemplates.parseReportState(raw) ?: return null
        val added = LinkedHashMap<ReportTemplate, List<SectionKind>>()
        for ((template, dropped) in document.droppedSectionsByTemplate) {
            template as ReportTemplate
            val droppedKinds = (dropped as List<*>).toSet()
            added[template] = plan(template).filter { it !in droppedKinds }
        }
        val contents = LinkedHashMap<SectionKind, SectionContent>()
        for ((kind, content) in document.sections) {
            contents[kind as SectionKind] = content as SectionContent
        }
        @Suppress("UNCHECKED_CAST")
        return ReportState(
            document.template, document.sectionPlan as List<SectionKind>, contents, added, document.includeTranscript
        )
    }

    /** The stored form of [state]; fails (as ReportTemplates does) for a report it cannot write. */
    @JvmStatic
    fun encode(state: ReportState): String {
        val dropped = LinkedHashMap<ReportTemplate, List<SectionKind>>()
        for ((template, added) in state.addedSectionsByTemplate) {
            val kept = added.toSet()
            dropped[template] = plan(template).filter { it !in kept }
        }
        val document = MeetingReportDocument(
            state.templateId, ArrayList(state.sections), LinkedHashMap(state.contents), dropped, state.includeTranscript
        )
        return ReportTemplates.serializeReport(document) ?: throw IllegalArgumentException("bad report")
    }

    @Suppress("UNCHECKED_CAST")
    private fun plan(template: ReportTemplate): List<SectionKind> =
        ReportTemplates.sectionKindsOf(template) as List<SectionKind>
}

/** The document with its sections replaced (template, plan, dropped sections and transcript flag kept). */
fun MeetingReportDocument.copy(sections: Map<SectionKind, SectionContent> = this.sections): MeetingReportDocument =
    MeetingReportDocument(template, sectionPlan, LinkedHashMap(sections), droppedSectionsByTemplate, includeTranscript)
