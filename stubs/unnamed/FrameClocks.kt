// Stand-in for androidx.compose.runtime's MonotonicFrameClockKt under the name FrameClocks: the frame clock of a coroutine context
// (monotonicFrameClock, under the names its callers use), and withFrameNanos as awaitFrame and withFrame.
package unnamed

import kotlin.coroutines.CoroutineContext

object FrameClocks {
    /** CoroutineContext.monotonicFrameClock: the context's clock; a context without one is an error. */
    @JvmStatic
    fun clockOf(context: CoroutineContext): MonotonicFrameClock =
        context[MonotonicFrameClock] ?: throw IllegalStateException(
            "A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate " +
                "MonotonicFrameClock using withContext."
        )

    @JvmStatic
    fun fromContext(context: CoroutineContext): MonotonicFrameClock = clockOf(context)

    @JvmStatic
    fun from(context: CoroutineContext): MonotonicFrameClock = clockOf(context)
}

/** withFrameNanos(onFrame): suspends until the next frame, then runs onFrame with its time. */
suspend fun <R> MonotonicFrameClock.awaitFrame(onFrame: (frameTimeNanos: Long) -> R): R = withFrameNanos(onFrame)

/** withFrameNanos(onFrame), under the other name its callers use. */
suspend fun <R> MonotonicFrameClock.withFrame(onFrame: (frameTimeNanos: Long) -> R): R = withFrameNanos(onFrame)
