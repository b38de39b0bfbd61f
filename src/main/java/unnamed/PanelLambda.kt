package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The report tab's Generate button: writes the meeting's structured report with the chosen
 * template, the section labels in [sectionLabels] and the user's [instructions]. A failure is
 * kept in [errorState] and told in the snackbar (the language limit, a report that could not be
 * read, no section left, or the request's own error).
 */
class PanelLambda(
    @JvmField val currentReport: MeetingNote?,
    @JvmField val template: ReportTemplate,
    @JvmField val errorState: ValueState<Any?>,
    @JvmField val scope: CoroutineScopeHolder,
    @JvmField val appContext: Context,
    @JvmField val assistant: MeetingAssistant,
    @JvmField val meetingId: Long,
    @JvmField val sectionLabels: Map<*, *>,
    @JvmField val instructions: String?,
    @JvmField val context: Context,
    @JvmField val snackbar: LoadCoordinator,
) : Clock2 {
    override fun invoke(): Any? {
        errorState.value = null
        scope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                assistant.generateReport(meetingId, template, sectionLabels as Map<String, String>, emptyMap(), instructions ?: "")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorState.value = errorInfoOf(e)
                snackbar.showMessage(reportErrorMessage(context, e))
            }
        }
        return Unit
    }
}
