/*
 * Hands frame times to coroutines in one of two modes chosen by the constructor. Variant 0 waits
 * for a Choreographer frame, either through callbacks batched on a shared CallbackHost or through
 * a callback posted directly. Variant 1 first suspends until a FrameGate opens, then asks a
 * wrapped clock for the frame. frameSource and frameHost are typed Any and cast inside
 * withFrameNanos, so each must match the variant its constructor sets. Every suspension registers
 * a CancelCallback so that a cancelled wait undoes its registration.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

/** Integrates [Choreographer] callbacks with the coroutine machinery. */
class ChoreographerFrameClock : MonotonicFrameClock {
    /**
     * 0 selects Choreographer mode; withFrameNanos treats any other value like 1, the
     * wrapped-clock mode.
     */
    @JvmField
    val variant: Int

    /**
     * Holds a Choreographer in variant 0 and the wrapped MonotonicFrameClock in variant 1.
     */
    @JvmField
    val frameSource: Any

    /**
     * Holds a CallbackHost in variant 0 and a FrameGate in variant 1.
     */
    @JvmField
    val frameHost: Any

    constructor(source: MonotonicFrameClock) {
        variant = 1
        frameSource = source
        // Each wrapping clock gets its own new gate, so its waiters are not shared with other
        // clocks.
        frameHost = FrameGate()
    }

    constructor(choreographer: Choreographer, host: CallbackHost) {
        variant = 0
        frameSource = choreographer
        frameHost = host
    }

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        when (variant) {
            0 -> {
                val host = frameHost as CallbackHost
                return suspendCancellableCoroutine { co ->
                    val callback = FrameResumeCallback(co, this@ChoreographerFrameClock, onFrame)
                    if (host.choreographer == frameSource as Choreographer) {
                        // Same choreographer: queue on the host, which posts a single frame callback
                        synchronized(host.lock) {
                            host.frameCallbacks.add(callback)
                            // The flag is read and set under host.lock, so two concurrent callers
                            // cannot both post dispatchCallback.
                            if (!host.frameScheduled) {
                                host.frameScheduled = true
                                host.choreographer.postFrameCallback(host.dispatchCallback)
                            }
                        }
                        // This runs after the lock is released, and on cancellation it passes the
                        // host and this callback to CancelCallback.
                        co.invokeOnCancellation(CancelCallback(host, 5, callback))
                    } else {
                        (frameSource as Choreographer).postFrameCallback(callback)
                        co.invokeOnCancellation(CancelCallback(this@ChoreographerFrameClock, 6, callback))
                    }
                }
            }
            else -> {
                val gate = frameHost as FrameGate
                // isOpen is read under gate.lock, the same lock that guards awaiters.
                val open = synchronized(gate.lock) { gate.isOpen }
                // Wait until the gate opens before asking the wrapped clock for a frame
                if (!open) {
                    suspendCancellableCoroutine<Unit> { co ->
                        synchronized(gate.lock) {
                            gate.awaiters.add(co)
                        }
                        co.invokeOnCancellation(CancelCallback(gate, 22, co))
                    }
                }
                // If the gate was already open, the coroutine goes straight here without
                // suspending.
                return (frameSource as MonotonicFrameClock).withFrameNanos(onFrame)
            }
        }
    }
}
