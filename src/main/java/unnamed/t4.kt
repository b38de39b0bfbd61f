package unnamed

import app.galdario.GaldaRioApp

/** Loads the user's kept meeting terms when the user or the recording phase changes (2). */
class t4(private val recorder: RecordingState, private val app: GaldaRioApp, private val userId: t13, private val languages: t13,
         completion: Any?, private val index: Int) : HomeEffect() {
    override suspend fun run() {
        languages.value = app.d().e0(userId.value as String?)
    }
}
