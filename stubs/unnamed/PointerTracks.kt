// Stand-ins for ui-input's pointer changes and events and foundation's press scope under the names the gesture code
// uses: Track and Timer are PointerInputChange (PointerChange), TrackSnapshot is PointerEvent (InputEvent),
// SnapshotTimeoutException is PointerEventTimeoutCancellationException, Position is Offset (PackedOffset), PressState
// is PressGestureScopeImpl (PressScope); with the change helpers (pressed, changedToUpIgnoreConsumed, positionChange,
// isConsumed, consume) under the names their callers use. The Compose stand-in delivers no pointer events, so a
// node's latest event has no changes.
package unnamed

import kotlinx.coroutines.CoroutineScope

typealias Track = PointerChange
typealias Timer = PointerChange
typealias TrackSnapshot = InputEvent
typealias SnapshotTimeoutException = androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
typealias Position = PackedOffset
typealias PressState = PressScope

/** PointerInputChange.pressed. */
val PointerChange.visible: Boolean
    get() = pressed

/** changedToUpIgnoreConsumed(): the pointer was down and is up now. */
fun PointerChange.isReleased(): Boolean = previousPressed && !pressed

/** positionChange / positionChangeIgnoreConsumed: the packed offset moved since the last event (none once consumed, unless ignoreConsumed). */
fun PointerChange.positionDelta(ignoreConsumed: Boolean): Long =
    if (!ignoreConsumed && isConsumed()) 0L else PackedOffset.minus(position, previousPosition)

/** isConsumed. */
fun PointerChange.isDone(): Boolean = isConsumed()

/** The change's position (a packed Offset). */
val PointerChange.time: Long
    get() = position

/** consume(). */
fun PointerChange.cancel() = consume()

/** PointerEvent.changes. */
val InputEvent.tracks: List<PointerChange>
    get() = changes

/** The pointer-input node's latest event (SuspendingPointerInputModifierNode.currentEvent); no changes before any. */
val Delegate.latestSnapshot: InputEvent
    get() = lastEvent as? InputEvent ?: InputEvent(emptyList())

/** A reference to the change a press gesture holds on to (Ref.ObjectRef under its caller's name). */
class TimerHolder {
    @JvmField
    var value: Any? = null
}

/** The block a tap detector launches to end a press: kind 6 releases it, any other kind cancels it. */
class PressStateBlock(
    private val pressState: PressState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 6) pressState.release() else pressState.cancel()
    }
}

/**
 * waitForUpOrCancellation(pass) over a scope's event source (next gives the next event of a pass): the change of the
 * pointer that went up once every pointer is up; null once a change is consumed (on the pass or the final pass).
 */
suspend fun waitForUpOrCancellation(pass: InputPass, next: suspend (InputPass) -> InputEvent): PointerChange? {
    while (true) {
        val event = next(pass)
        if (event.changes.isNotEmpty() && event.changes.all { it.isReleased() && !it.isConsumed() }) {
            return event.changes[0]
        }
        if (event.changes.any { it.isConsumed() }) {
            return null
        }
        if (next(InputPass.Final).changes.any { it.isConsumed() }) {
            return null
        }
    }
}
