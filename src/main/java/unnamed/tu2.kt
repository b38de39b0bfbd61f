package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import app.galdario.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The result of the home screen's permission request: with the microphone granted the waiting start
 * or resume goes on (AppHelpers.launchRecording); without it a snackbar says the microphone is needed.
 */
class tu2(
    private val context: Context, private val scope: CoroutineScope, private val pendingResumeId: t13, private val onResume: zf1,
    private val app: GaldaRioApp, private val onStart: dg1, private val pendingSelection: t13, private val pendingSelectionUser: t13,
    private val userId: t13, private val pendingSetupUser: t13, private val language: t13, private val pendingLanguage: t13,
    private val selectedLanguage: t13, private val host: MessageHost,
) : zf1 {
    override fun j(p1: Any?): Any? {
        val granted = (p1 as? Map<*, *>)?.get("android.permission.RECORD_AUDIO") == true
        val resumeId = pendingResumeId.value as Long?
        pendingResumeId.value = null
        if (granted) {
            AppHelpers.launchRecording(onResume, app, onStart, pendingSelection, pendingSelectionUser, userId, pendingSetupUser, language,
                pendingLanguage, selectedLanguage, resumeId)
        } else {
            val message = context.getString(R.string.mic_permission_required)
            scope.launch { host.showMessage(message) }
        }
        return Unit
    }
}
