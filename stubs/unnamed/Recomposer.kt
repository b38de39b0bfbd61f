// Stand-in for androidx.compose.runtime.Recomposer under its own name, as a window recomposer
// runs it: recomposition itself is the whole-tree stand-in's (UiComposition), so the loop only
// runs until the recomposer is closed or its coroutine is cancelled. broadcastFrameClock is the
// clock the loop runs under (the main looper's frames here).
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class Recomposer(@Suppress("UNUSED_PARAMETER") effectContext: CoroutineContext) {
    val broadcastFrameClock: MonotonicFrameClock = LooperFrameClock
    private val closed = CompletableDeferred<Unit>()

    /** Ends the loop once the current work is done. */
    fun close() {
        closed.complete(Unit)
    }

    /** Ends the loop at once. */
    fun cancel() {
        closed.cancel()
    }

    suspend fun runRecomposeAndApplyChanges() {
        closed.await()
    }
}

/** The loop a window recomposer runs: runRecomposeAndApplyChanges. */
class RecomposeLoop(private val recomposer: Recomposer, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        recomposer.runRecomposeAndApplyChanges()
        return Unit
    }
}

/**
 * Runs the recompose loop inside the recomposer's frame clock; parentClock is the frame clock of
 * the context that started it (its frames drive the recomposer's in Compose).
 */
class RecompositionRunner(
    private val recomposer: Recomposer,
    private val loop: suspend (Any?) -> Any?,
    @JvmField val parentClock: MonotonicFrameClock,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = loop(scope)
}
