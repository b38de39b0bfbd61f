package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A phase of [ValueAnimationState.settle], run in a scope of its own (animations jump to their
 * targets in the stand-in). Phase 0 brings the offset animations to the fallback offset (x and y)
 * and keeps it as the previous offset; phase 1 brings the end offset to passTwo and, with
 * autoFinish, marks the job disposed.
 */
internal class ScopePlayOnce(
    private val state: ValueAnimationState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    private val phase: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (phase == 0) {
            val offset = state.fallBackOffset.packed
            state.offsetAnimation.jumpTo(PackedOffset.getX(offset))
            state.startOffsetAnimation.jumpTo(PackedOffset.getY(offset))
            state.previousOffset = state.fallBackOffset
        } else {
            state.endOffset.jumpTo(state.passTwo)
            if (state.autoFinish) state.isJobDisposed.value = true
        }
        return Unit
    }
}
