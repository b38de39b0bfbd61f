package unnamed

import app.galdario.GaldaRioApp

/**
 * Keeps the start bar's choice in step: when a recording has ended (the phase went back to idle) or
 * the user or the active language changed, the choice is the active language again.
 */
class ev2(private val recorder: RecordingState, private val app: GaldaRioApp, private val lastStatus: t13, private val userId: t13,
          private val language: t13, private val selectedLanguage: t13, completion: Any?) : HomeEffect() {
    override suspend fun run() {
        val previous = lastStatus.value as RecordingStatus?
        val now = recorder.status
        if (now == RecordingStatus.IDLE) {
            selectedLanguage.value = language.value
        }
        lastStatus.value = now
    }
}
