// Stand-in for the cancellation handlers of Compose's frame clocks R8 merged into one class, under the name CancelCallback: kind 5 takes a frame
// callback off a CallbackHost's queue, kind 6 removes it from the clock's Choreographer, kind 22 drops a waiter of a FrameGate.
package unnamed

import android.view.Choreographer

class CancelCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
    @JvmField val payload: Any,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            5 -> {
                val host = target as CallbackHost
                synchronized(host.lock) { host.frameCallbacks.remove(payload as Choreographer.FrameCallback) }
            }
            6 -> {
                val clock = target as ChoreographerFrameClock
                (clock.frameSource as Choreographer).removeFrameCallback(payload as Choreographer.FrameCallback)
            }
            22 -> {
                val gate = target as FrameGate
                synchronized(gate.lock) { gate.awaiters.remove(payload) }
            }
            else -> throw IllegalStateException("no cancellation handler of kind $kind")
        }
    }
}
