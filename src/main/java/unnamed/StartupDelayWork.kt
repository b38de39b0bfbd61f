package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Suspends until the frame clock of the current coroutine context delivers the next frame.
 */
class StartupDelayWork {
    suspend operator fun invoke() {
        // The empty callback ignores the frame time; only the suspension matters.
        FrameClocks.clockOf(coroutineContext).awaitFrame { }
    }
}
