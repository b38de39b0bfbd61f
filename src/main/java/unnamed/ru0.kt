/*
 * Composes the delete dialog's confirm button, whose click deletes the meeting by id in a
 * coroutine and then clears deleteTarget.
 */
package unnamed

import app.galdario.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The delete dialog's confirm button (5): deletes the meeting, then closes the dialog. */
class ru0(private val scope: CoroutineScope, private val history: MeetingHistory, private val item: MeetingEntity,
          private val deleteTarget: t13, private val index: Int) : HomeContent() {
    override fun compose(composer: ag0) {
        HomeUi.button(composer, HomeUi.string(composer, R.string.delete), true) {
            scope.launch {
                history.delete(item.id)
                // This runs only after delete returns, so if delete throws, the target is kept and
                // the dialog stays open.
                deleteTarget.value = null
            }
        }
    }
}
