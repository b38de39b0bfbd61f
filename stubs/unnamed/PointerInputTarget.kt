// Stand-ins for the pointer-input side of Compose's detectTapGestures under the names the code
// uses: PointerInputTarget is the pointer input scope (nothing is measured or hit-tested here, so
// taps arrive through tap(position)); Gestures.forEachGesture runs a gesture block again after
// each gesture while its coroutine is active; TapGestureLoop is one tap gesture: onPress runs in
// the scope with a PressScope, then onTap gets the position (no double tap or long press is told
// apart here).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class PointerInputTarget {
    private val taps = Channel<Any?>(Channel.UNLIMITED)

    fun tap(position: Any?) {
        taps.trySend(position)
    }

    suspend fun awaitTap(): Any? = taps.receive()
}

object Gestures {
    @JvmStatic
    suspend fun forEachGesture(target: PointerInputTarget, block: suspend (PointerInputTarget) -> Unit) {
        while (currentCoroutineContext().isActive) {
            block(target)
        }
    }
}

/** PressGestureScope: whether the press has ended (released, or cancelled). */
class PressScope(@JvmField val target: PointerInputTarget) : HttpCollectorCoroutine {
    @Volatile @JvmField var released = false
    @Volatile @JvmField var cancelled = false

    /** tryAwaitRelease: waits until the press ends; true when it was released, false when it was cancelled. */
    override suspend fun awaitEnd(): Boolean {
        while (!released) kotlinx.coroutines.delay(16L)
        return !cancelled
    }

    /** PressGestureScopeImpl.release(): the pointer went up. */
    fun release() {
        cancelled = false
        released = true
    }

    /** PressGestureScopeImpl.cancel(): the gesture was cancelled. */
    fun cancel() {
        cancelled = true
        released = true
    }
}

class TapGestureLoop(
    private val scope: CoroutineScope,
    private val onPress: Function3<Any?, Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") onDoubleTap: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") onLongPress: Function1<Any?, Any?>,
    private val onTap: Function1<Any?, Any?>,
    private val pressScope: PressScope,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (PointerInputTarget) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(target: PointerInputTarget) {
        val position = target.awaitTap()
        pressScope.released = false
        pressScope.cancelled = false
        // onPress is a suspend block (scope, position) compiled to a Function3 with its continuation.
        val press = onPress as suspend (Any?, Any?) -> Any?
        scope.launch { press(pressScope, position) }
        pressScope.released = true
        onTap.invoke(position)
    }
}
