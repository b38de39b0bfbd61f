// Stand-in for Compose's Latch under the name FrameGate: open unless paused; the coroutines waiting for it to open are kept, under its lock.
package unnamed

import kotlin.coroutines.Continuation

class FrameGate {
    @JvmField
    val lock = Any()

    @JvmField
    var isOpen = true

    @JvmField
    val awaiters = mutableListOf<Continuation<Unit>>()
}
