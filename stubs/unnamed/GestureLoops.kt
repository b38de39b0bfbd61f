// Stand-in for the gesture loops of the text field selection gestures of the foundation library (tap-and-press detection and awaitEachGesture over a block), under the names their callers use. The Compose stand-in delivers no pointer events: a loop waits until its scope is cancelled, like SelectionCollector.
package unnamed

import kotlinx.coroutines.awaitCancellation

/** Detects taps and presses on the field for target: no event ever comes. */
suspend fun buildTopicList(scope: InputScope, target: GestureTarget) {
    awaitCancellation()
}

/** Runs block for each gesture in scope: no gesture ever starts. */
suspend fun runGestureLoop(scope: InputScope, block: Any?) {
    awaitCancellation()
}
