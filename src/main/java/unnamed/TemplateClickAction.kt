package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * A template picked in the template list: closes the list and writes the meeting's enhanced
 * notes from its rough notes and transcript with that template ("builtin:<id>" or
 * "custom:<id>"). [busy] is true while the notes are written, and the notes' pager
 * ([selectedIndex]) then moves to the written notes; a failure is told through [snackbar].
 * [variant] 0 is a built-in template, 1 a custom one.
 */
class TemplateClickAction(
    private val templateKey: String,
    private val editState: t13?,
    private val draftState: t13?,
    private val promptText: String?,
    private val sheetOpen: t13,
    private val busy: t13?,
    private val deleteState: t13?,
    private val scope: zi0,
    private val lastTemplate: t13?,
    private val service: AiService,
    private val meetingId: Long,
    private val assistant: MeetingAssistant,
    private val selectedIndex: ReferralNavigator?,
    private val snackbar: LoadCoordinator,
    private val context: Context,
    private val variant: Int,
) : Clock2, of1 {
    /** The list item's click (TemplateListContent hands it on as a Function0 under the name of1). */
    override fun c(): Any = invoke()

    override fun invoke(): Any {
        sheetOpen.value = false
        lastTemplate?.value = templateKey
        busy?.value = true
        (scope as kotlinx.coroutines.CoroutineScope).launch {
            try {
                assistant.enhanceNotes(meetingId, templateKey)
                selectedIndex?.setIntValue(1)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                snackbar.showMessage(meetingErrorMessage(context, e))
            } finally {
                busy?.value = false
            }
        }
        return Unit
    }
}
