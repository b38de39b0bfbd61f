/*
 * Works as a suspend lambda over a CoroutineScope, but the scope argument is never used; only
 * local and onNetFlowComplete reach the handlers. Context 0 builds the topic list. Context 1 runs
 * the gesture loop with a GestureBlock. Every other value builds a drag block.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of three input handlers over [local] for [onNetFlowComplete]; [context] selects which one.
 */
class CollectLambda2(
    @JvmField val local: InputScope,
    @JvmField val onNetFlowComplete: GestureTarget,
    @JvmField val context: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped, so this overload only forwards the other three values.
     */
    constructor(local: InputScope, onNetFlowComplete: GestureTarget, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, context: Int) : this(local, onNetFlowComplete, context)

    override suspend fun invoke(scope: CoroutineScope) {
        when (context) {
            0 -> {
                buildTopicList(local, onNetFlowComplete)
            }

            1 -> {
                runGestureLoop(local, GestureBlock(1, null, onNetFlowComplete))
            }

            else -> {
                // Each helper here wraps the same onNetFlowComplete target, and a new ValueHolder
                // is created on every invocation.
                val stateHandler = StateHandler(onNetFlowComplete, 0)
                val firstListener = StateListener(onNetFlowComplete, 0)
                val secondListener = StateListener(onNetFlowComplete, 1)
                val stateCallback = VariantCallback(13, onNetFlowComplete)
                val wrappedHandler = HandlerAdapter(1, stateHandler)
                val wrappedListener = ListenerAdapter(12, firstListener)
                val mode = GestureMode.DEFAULT
                val tracker = ValueHolder()
                runGestureLoop(
                    local,
                    DragGestureBlock(mode, tracker, null, wrappedHandler, stateCallback, secondListener, wrappedListener, null),
                )
            }
        }
    }
}
