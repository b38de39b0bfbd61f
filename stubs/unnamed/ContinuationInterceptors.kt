// Stand-in for androidx.compose.runtime's monotonicFrameClock getter under the name ContinuationInterceptors: the frame clock of a coroutine context (FrameClocks).
package unnamed

import kotlin.coroutines.CoroutineContext

object ContinuationInterceptors {
    @JvmStatic
    fun frameClock(context: CoroutineContext): MonotonicFrameClock = FrameClocks.clockOf(context)
}
