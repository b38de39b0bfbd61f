package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Two actions of the meeting screen that write a text with the assistant.
 *
 * The report form (kind 0): switching the report to another template (the callback is given the
 * template). The report is written again with it, keeping what the user wrote in [instructions]
 * (else the screen's standing instructions) and the texts of the current report's sections.
 *
 * The notes form (kind 1): writing the notes from the user's rough notes with a template (the
 * callback is given the template's key). The template sheets close, [busy] is set while the notes
 * are written, and the pager moves to the written notes when they are done.
 *
 * A failure of either is kept in errorState and told in the snackbar.
 */
class ReportActionLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val scope: CoroutineScopeHolder,
    @JvmField val assistant: MeetingAssistant,
    @JvmField val meetingId: Long,
    @JvmField val errorState: ValueState<Any?>,
    @JvmField val snackbar: LoadCoordinator,
    @JvmField val context: Context,
) : Callback2 {
    // The report form's values.
    @JvmField var document: MeetingReportDocument? = null
    @JvmField var currentReport: MeetingNote? = null
    @JvmField var instructions: ValueState<*>? = null
    @JvmField var sectionLabels: Map<*, *> = emptyMap<Any, Any>()
    @JvmField var standingInstructions: String? = null

    // The notes form's values.
    @JvmField var meeting: ValueState<*>? = null
    @JvmField var language: String? = null
    @JvmField var templateSheet: ValueState<Any?>? = null
    @JvmField var pickerSheet: ValueState<Any?>? = null
    @JvmField var busy: ValueState<Any?>? = null
    @JvmField var service: AiService? = null
    @JvmField var page: ReferralNavigator? = null

    constructor(
        template: ReportTemplate, document: MeetingReportDocument?, currentReport: MeetingNote?, instructions: ValueState<*>,
        errorState: ValueState<Any?>, scope: CoroutineScopeHolder, appContext: Context, assistant: MeetingAssistant,
        meetingId: Long, sectionLabels: Map<*, *>, standingInstructions: String?, context: Context, snackbar: LoadCoordinator,
    ) : this(0, scope, assistant, meetingId, errorState, snackbar, context) {
        this.document = document
        this.currentReport = currentReport
        this.instructions = instructions
        this.sectionLabels = sectionLabels
        this.standingInstructions = standingInstructions
        this.defaultTemplate = template
    }

    constructor(
        meeting: ValueState<*>, language: String, templateSheet: ValueState<Any?>, pickerSheet: ValueState<Any?>,
        errorState: ValueState<Any?>, scope: CoroutineScopeHolder, busy: ValueState<Any?>, service: AiService, meetingId: Long,
        assistant: MeetingAssistant, page: ReferralNavigator, snackbar: LoadCoordinator, context: Context,
    ) : this(1, scope, assistant, meetingId, errorState, snackbar, context) {
        this.meeting = meeting
        this.language = language
        this.templateSheet = templateSheet
        this.pickerSheet = pickerSheet
        this.busy = busy
        this.service = service
        this.page = page
    }

    @JvmField var defaultTemplate: ReportTemplate? = null

    override fun invoke(value: Any?): Any? {
        errorState.value = null
        if (kind == 0) switchTemplate(value as ReportTemplate? ?: defaultTemplate) else writeNotes(value?.toString() ?: "")
        return Unit
    }

    private fun switchTemplate(template: ReportTemplate?) {
        val typed = instructions?.value?.toString()?.takeIf { it.isNotBlank() }
        val sections = LinkedHashMap<String, String>()
        document?.sections?.forEach { (key, text) -> if (key != null && text != null) sections[key.toString()] = text.toString() }
        scope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                assistant.generateReport(meetingId, template, sectionLabels as Map<String, String>, sections, typed ?: standingInstructions ?: "")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorState.value = errorInfoOf(e)
                snackbar.showMessage(reportErrorMessage(context, e))
            }
        }
    }

    private fun writeNotes(templateKey: String) {
        templateSheet?.value = false
        pickerSheet?.value = false
        busy?.value = true
        scope.launch {
            try {
                // The rough notes on screen are stored first, so the notes are written from them.
                val rough = (meeting?.value as MeetingEntity?)?.rawNotes
                if (rough != null) service?.saveRawNotes(meetingId, rough)
                assistant.enhanceNotes(meetingId, templateKey)
                page?.setIntValue(1)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorState.value = errorInfoOf(e)
                snackbar.showMessage(meetingErrorMessage(context, e))
            } finally {
                busy?.value = false
            }
        }
    }
}
