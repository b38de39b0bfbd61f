// Stand-in for androidx.compose.runtime.MonotonicFrameClock under the name its callers use: a coroutine-context element that runs a block at the next frame.
package unnamed

import kotlin.coroutines.CoroutineContext

interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}
