// Stand-in for the animation-core suspending helpers (AnimationState.animateTo, animate, the duration scale of a
// coroutine context): animations jump to their target, so each helper sets the target value at once.
package unnamed

import kotlin.coroutines.CoroutineContext

object SuspendingFlowUtils {
    /** The MotionDurationScale of the context: no scale element is installed here, so animations run at scale 1. */
    @JvmStatic
    fun getDurationScale(context: CoroutineContext): Float = 1.0f

    /**
     * AnimationState.animateTo(targetValue, animationSpec, sequentialAnimation, block) with its default mask: the state
     * jumps to the target, then the frame block (if any) sees the finished state once.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun animateTo(
        state: AnimationState,
        targetValue: Float,
        animationSpec: Any?,
        sequentialAnimation: Boolean,
        block: Any?,
        mask: Int,
    ) {
        state.jumpTo(targetValue)
        (block as? Function1<Any?, Any?>)?.invoke(state)
    }

    /** animate(initialValue, targetValue, initialVelocity, animationSpec) { value, velocity -> }: one call with the target. */
    @Suppress("UNCHECKED_CAST")
    suspend fun animate(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: Any?, block: Any) {
        (block as Function2<Any?, Any?, Any?>).invoke(targetValue, 0.0f)
    }

    /** animate(initialValue, targetValue, animationSpec = spec) { value, velocity -> }: one call with the target. */
    suspend fun animateValue(initialValue: Float, targetValue: Float, animationSpec: Any?, block: Any) {
        animate(initialValue, targetValue, 0.0f, animationSpec, block)
    }
}
