/*
 * Recomposes the home screen for index 3 by passing the captured recorder and callbacks back to
 * AppHelpers.recordingScreen; any other index throws IllegalStateException.
 */
package unnamed

/** Restart lambdas R8 merged under one name: 3 composes the home screen (AppHelpers.recordingScreen) again. */
class eg2(private val recorder: RecordingState, private val onOpenSession: zf1, private val onStop: of1, private val onOpenSettings: of1,
          private val onStart: dg1, private val onResume: zf1, private val changed: Int, private val index: Int) : dg1 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        when (index) {
            // Or-ing 1 keeps every bit of changed and sets the lowest one, so 6 becomes 7.
            3 -> AppHelpers.recordingScreen(recorder, onOpenSession, onStop, onOpenSettings, onStart, onResume, composer as ag0, changed or 1)
            else -> throw IllegalStateException("lambda " + index + " is not written")
        }
        return Unit
    }
}
