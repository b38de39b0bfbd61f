package unnamed

import android.content.Context
import app.galdario.GaldaRioApp

/**
 * The start bar's button (0): AppHelpers.onStartClick. While it reads Resume (no recording, no
 * alert, and the owner has meetings, as k03.e is told) it records on into the newest meeting;
 * otherwise it starts a new recording (or stops the one under way).
 */
class uu2(
    private val recorder: RecordingState, private val onStop: of1, private val selectedLanguage: t13, private val languages: t13,
    private val permissionLauncher: ck2, private val pendingResumeId: t13, private val pendingLanguage: t13, private val userId: t13,
    private val pendingSetupUser: t13, private val pendingSelection: t13, private val pendingSelectionUser: t13,
    private val context: Context, private val onResume: zf1, private val app: GaldaRioApp, private val onStart: dg1,
    private val language: t13, private val index: Int,
) : of1 {
    override fun c(): Any? {
        val resumeId = if (recorder.status == RecordingStatus.IDLE && app.b().p.value == null) {
            app.f().query("").firstOrNull()?.id
        } else {
            null
        }
        AppHelpers.onStartClick(recorder, onStop, selectedLanguage, languages, permissionLauncher, pendingResumeId, pendingLanguage,
            userId, pendingSetupUser, pendingSelection, pendingSelectionUser, context, onResume, app, onStart, language, resumeId)
        return Unit
    }
}
