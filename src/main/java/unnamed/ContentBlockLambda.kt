package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * ContentBlock's button (Save): stores what was changed in [edited] against [stored] (its title
 * through the service's rename, its rough notes), with [busy] set meanwhile; then the form
 * ([visible]) closes and [onSaved] is given the edited meeting. A failure is told in a toast and
 * leaves the form open.
 */
class ContentBlockLambda(
    @JvmField val scope: CoroutineScope3,
    @JvmField val onSaved: Callback2,
    @JvmField val stored: MeetingEntity,
    @JvmField val edited: MeetingEntity,
    @JvmField val service: AiService,
    @JvmField val busy: ValueState<Any?>,
    @JvmField val visible: ValueState<Any?>,
    @JvmField val context: Context,
) : Clock2 {
    override fun invoke(): Any? {
        busy.value = true
        scope.launch {
            try {
                if (edited.title != stored.title) service.renameMeeting(stored.id, edited.title)
                if (edited.rawNotes != stored.rawNotes) service.saveRawNotes(stored.id, edited.rawNotes ?: "")
                visible.value = false
                onSaved.invoke(edited)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(context, meetingErrorMessage(context, e), Toast.LENGTH_SHORT).show()
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}
