/*
 * Composes the home start controls from the recorder's phase. There is one button, labelled Rec
 * when idle and Stop otherwise, and both labels lead to AppHelpers.onStartClick. An add-term
 * button is also shown, but only while idle.
 */
package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import app.galdario.R

/**
 * The home screen's start button: Stop while a recording runs, else Rec (AppHelpers.onStartClick),
 * and the start options (meeting terms) beside it while idle.
 */
class vu2(
    private val recorder: RecordingState, private val savedLanguage: LanguageItem?, private val userId: t13, private val app: GaldaRioApp,
    private val language: t13, private val selectedLanguage: t13, private val onStop: of1, private val context: Context,
    private val onResume: zf1, private val onStart: dg1, private val permissionLauncher: ck2, private val languages: t13,
    private val showLanguageSheet: t13, private val pendingResumeId: t13, private val pendingLanguage: t13,
    private val pendingSetupUser: t13, private val pendingSelection: t13, private val pendingSelectionUser: t13,
) : HomeContent() {
    override fun compose(composer: ag0) {
        // The phase is read once per composition, so the label and the add-term button always
        // agree.
        val idle = recorder.status == RecordingStatus.IDLE
        HomeUi.button(composer, HomeUi.string(composer, if (idle) R.string.rec else R.string.stop), true) {
            // The last argument, resumeId, is null here, so this button never resumes a meeting,
            // unlike the start bar's button in uu2.
            AppHelpers.onStartClick(recorder, onStop, selectedLanguage, languages, permissionLauncher, pendingResumeId, pendingLanguage,
                userId, pendingSetupUser, pendingSelection, pendingSelectionUser, context, onResume, app, onStart, language, null)
        }
        if (idle) {
            // This only sets showLanguageSheet to true; the sheet opens wherever that state is
            // read.
            HomeUi.button(composer, HomeUi.string(composer, R.string.add_meeting_term), true) { showLanguageSheet.value = true }
        }
    }
}
