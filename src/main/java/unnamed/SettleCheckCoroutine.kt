package unnamed

import kotlin.jvm.internal.Ref

/**
 * Reads pointer events until the gesture ends, keeping the tracked pressed change
 * in [selectionState] and the matching change of each event in [resultState].
 */
internal class SettleCheckCoroutine(
    val selectionState: Ref.ObjectRef<PointerChange>,
    val resultState: Ref.ObjectRef<PointerChange?>,
) {

    suspend operator fun invoke(scope: PointerEventHandler) {
        var done = false
        while (!done) {
            val event = scope.awaitEvent(EventPass.Main)
            // An event with no changes also counts here, since all() is true on an empty list. The
            // round still finishes before the loop stops.
            if (event.changes.all { isHiddenNotDismissed(it) }) {
                done = true
            }

            // A consumed change, or one that mapOrdinalToLevel reports true for, ends the gesture.
            // The break only stops scanning this event.
            for (change in event.changes) {
                if (change.isConsumed() || mapOrdinalToLevel(
                        change,
                        scope.node.boundsSize,
                        scope.touchPadding(),
                    )
                ) {
                    done = true
                    break
                }
            }

            // A consumer on the final pass also ends the gesture.
            val finalEvent = scope.awaitEvent(EventPass.Final)
            if (finalEvent.changes.any { it.isConsumed() }) {
                done = true
            }

            // The first pressed change replaces the tracked change. When nothing is pressed, the
            // gesture ends.
            if (tracksPointer(event, selectionState.element.id)) {
                val pressed = event.changes.firstOrNull { it.pressed }
                if (pressed != null) {
                    selectionState.element = pressed
                    resultState.element = pressed
                } else {
                    done = true
                }
            } else {
                // This is null when no change in this event carries the tracked id.
                resultState.element = event.changes.firstOrNull { sameId(it.id, selectionState.element.id) }
            }
        }
    }
}
