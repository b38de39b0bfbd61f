package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The action of ComposeLauncher's button: writes the meeting's report again with [template], the
 * section labels in [labels], the section texts in [sections] and the user's [instructions] (else
 * the [standing] ones), as the report tab's other actions do. The sheet flag [sheet] closes,
 * [busy] is set while the report is written, and a failure is kept in [errorState] and told in the
 * snackbar.
 */
class EffectBlock(
    @JvmField val meetingId: Long,
    @JvmField val scope: CoroutineScopeHolder,
    @JvmField val template: ReportTemplate,
    @JvmField val busy: ValueState<Any?>,
    @JvmField val errorState: ValueState<Any?>,
    @JvmField val sheet: ValueState<Any?>,
    @JvmField val assistant: MeetingAssistant,
    @JvmField val snackbar: LoadCoordinator,
    @JvmField val context: Context,
    @JvmField val instructions: String?,
    @JvmField val standing: String?,
    @JvmField val labels: Map<*, *>,
    @JvmField val sections: Map<*, *>,
) : Clock2 {
    override fun invoke(): Any? {
        errorState.value = null
        sheet.value = false
        busy.value = true
        scope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                assistant.generateReport(meetingId, template, labels as Map<String, String>, sections as Map<String, String>,
                    instructions?.takeIf { it.isNotBlank() } ?: standing ?: "")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorState.value = errorInfoOf(e)
                snackbar.showMessage(reportErrorMessage(context, e))
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}
