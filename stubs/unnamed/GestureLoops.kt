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

// The drag loop of the foundation's drag gesture node (detectDragGestures), under the names its caller uses: the callbacks
// onDragStart (Repository), onDragEnd (Session), onDragCancel and shouldAwaitTouchSlop (Step), onDrag (Collector), and the
// unspecified start position (ChunkStore.BLOCK_SIZE, Offset.Unspecified). DragEvent.DragCancelled is CancelledSignal.
typealias Repository = Function3<Any?, Any?, Any?, Any?>
typealias Session = Function1<Any?, Any?>
typealias Step = Function0<Any?>

object ChunkStore {
    const val BLOCK_SIZE: Long = PackedOffset.UNSPECIFIED
}

object CancelledSignal {
    override fun toString(): String = "DragCancelled"
}

/** Detects drags in the node's input: no event ever comes. */
@Suppress("UNUSED_PARAMETER")
suspend fun Delegate.trackLoop(
    bufferSize: Step, intervalCounter: MutableLong, latestGeneration: Clock, syncOptionsRepository: Repository,
    destinationFunction: Collector, destinationType: Session, maxInterval: Step,
) {
    awaitCancellation()
}
