// Stand-in for ui-input's AwaitPointerEventScope under the name PointerEventHandler: the scope a pointer-input
// handler reads events in, on its node (its size as boundsSize). The Compose stand-in delivers no pointer events,
// so awaitEvent waits until the handler is cancelled.
package unnamed

import kotlinx.coroutines.awaitCancellation

open class PointerEventHandler(@JvmField val node: Delegate) {
    /** AwaitPointerEventScope.awaitPointerEvent(pass). */
    suspend fun awaitEvent(pass: InputPass): InputEvent = awaitCancellation()

    /** AwaitPointerEventScope.extendedTouchPadding: how far outside the node a touch still counts, a packed Size; none here. */
    fun touchPadding(): Long = 0L
}

/** ui-input's PointerInputChange.changedToUpIgnoreConsumed(): the pointer was down and is now up. */
fun isHiddenNotDismissed(change: PointerChange): Boolean = change.previousPressed && !change.pressed

/**
 * ui-input's PointerInputChange.isOutOfBounds(size, extendedTouchPadding): whether the change's position lies
 * outside the node's size grown by the padding (a packed Size of two floats) on each side.
 */
fun mapOrdinalToLevel(change: PointerChange, size: android.util.Size, touchPadding: Long): Boolean {
    val x = java.lang.Float.intBitsToFloat((change.position ushr 32).toInt())
    val y = java.lang.Float.intBitsToFloat((change.position and 0xFFFFFFFFL).toInt())
    val padX = java.lang.Float.intBitsToFloat((touchPadding ushr 32).toInt())
    val padY = java.lang.Float.intBitsToFloat((touchPadding and 0xFFFFFFFFL).toInt())
    return x < -padX || x > size.width + padX || y < -padY || y > size.height + padY
}

/** Whether the tracked pointer (id) was lifted in event, so another pressed pointer has to take its place. */
fun tracksPointer(event: InputEvent, id: Long): Boolean = event.changes.any { sameId(it.id, id) && !it.pressed }

/** PointerId equality. */
fun sameId(first: Long, second: Long): Boolean = first == second
