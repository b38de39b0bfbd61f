/*
 * Composes the action sheet for a long-pressed meeting: the meeting's title, then one button per
 * action. Each button clears selectedSession first and then runs its action. Most actions store
 * the meeting, or its id, in the state holder for the matching dialog. Resume starts recording
 * into the meeting through AppHelpers.onStartClick instead.
 */
package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import app.galdario.R

/** The actions sheet of a long-pressed meeting: open its details, notes, rename, delete, resume recording into it. */
class av2(
    private val selected: MeetingEntity, private val recorder: RecordingState, private val onStop: of1, private val userId: t13,
    private val context: Context, private val onResume: zf1, private val app: GaldaRioApp, private val language: t13,
    private val onStart: dg1, private val permissionLauncher: ck2, private val languages: t13, private val selectedSession: t13,
    private val selectedLanguage: t13, private val pendingResumeId: t13, private val pendingLanguage: t13,
    private val pendingSetupUser: t13, private val pendingSelection: t13, private val pendingSelectionUser: t13,
    private val notesSessionId: t13, private val renameTarget: t13, private val detailSession: t13, private val deleteTarget: t13,
) : HomeContent() {
    override fun compose(composer: ag0) {
        // A meeting without a title shows an empty line rather than failing.
        HomeUi.text(composer, selected.title ?: "")
        action(composer, R.string.continue_action) { detailSession.value = selected }
        action(composer, R.string.notes) { notesSessionId.value = selected.id }
        action(composer, R.string.change) { renameTarget.value = selected }
        action(composer, R.string.delete) { deleteTarget.value = selected }
        action(composer, R.string.resume) {
            // Resume forwards every pending-state holder together with selected.id and leaves the
            // start itself to AppHelpers.onStartClick.
            AppHelpers.onStartClick(recorder, onStop, selectedLanguage, languages, permissionLauncher, pendingResumeId, pendingLanguage,
                userId, pendingSetupUser, pendingSelection, pendingSelectionUser, context, onResume, app, onStart, language, selected.id)
        }
    }

    private fun action(composer: ag0, label: Int, run: () -> Unit) {
        HomeUi.button(composer, context.getString(label), true) {
            // Every button clears selectedSession before its action, so no action leaves this
            // meeting still selected.
            selectedSession.value = null
            run()
        }
    }
}
