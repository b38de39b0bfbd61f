/*
 * Runs a forced summary generation, then a note enhancement, and then a report regeneration if the
 * meeting already holds a report artifact under reportKey, in that order. Any thrown error becomes
 * a snackbar message, and busy is cleared afterwards.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class MeetingLoadTask(
    private val assistant: MeetingAssistant,
    private val meetingId: Long,
    private val reportKey: String,
    private val template: ReportTemplate,
    private val drafts: Map<SectionKind, String>,
    private val labels: Map<String, String>,
    private val instructions: String,
    private val meeting: ValueState<MeetingEntity?>,
    private val snackbar: LoadCoordinator,
    private val context: Context,
    private val busy: ValueState<Boolean>,
) {

    suspend fun run(scope: CoroutineScope) {
        runCatching {
            assistant.generateNotes(meetingId, "", force = true, explicitSummary = true)
            // With no meeting or no stored template, falls back to the first built-in template id
            // prefixed with builtin:.
            val templateId = meeting.value?.enhanceTemplate ?: ("builtin:" + MeetingTemplates.templates.first().id)
            assistant.enhanceNotes(meetingId, templateId)
            val current = meeting.value
            if (current != null && current.findArtifact(Set2.REPORT, reportKey) != null) {
                assistant.regenerate(meetingId, template, drafts, labels, instructions)
            }
        }.onFailure { error -> snackbar.showMessage(Failure.describe(error, context, SessionKind.Summary)) }
        // Reached after success or failure alike, because runCatching catches every Throwable.
        busy.value = false
    }
}
