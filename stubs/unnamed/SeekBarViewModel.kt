// Stand-in for animation-core's SeekableTransitionState under an invented name: the state a seekable transition shows
// and the one it heads for, the seek fraction and the running animations. Animations here jump to their target, so
// no frame loop runs: the running animations finish at once.
package unnamed

import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
class SeekBarViewModel(initialState: Any?) {
    /** The state the transition shows now (its readers recompose on a write). */
    @JvmField
    val currentState: MutableState<Any?> = MutableState2(initialState, StatePolicies.DEFAULT) as MutableState<Any?>

    /** The state the transition heads for. */
    @JvmField
    val targetState: MutableState<Any?> = MutableState2(initialState, StatePolicies.DEFAULT) as MutableState<Any?>

    /** A target asked for while another animation still ran; cleared once that target is taken up. */
    @JvmField
    var pendingValue: Any? = null

    /** The seek fraction between the current and the target state, 0..1. */
    @JvmField
    var fraction: Float = 0f

    /** The animations that still run toward the target. */
    @JvmField
    val runningAnimations: MutableList<Any?> = ArrayList()

    /** The frame time of the last animation frame, Long.MIN_VALUE when no frame has run. */
    @JvmField
    var lastFrameTime: Long = Long.MIN_VALUE

    /** Before a new target: the last animation ends where it was heading and the fraction starts over. */
    fun prepareForNewTarget() {
        finishAnimation()
        pendingValue = null
    }

    /** Seeks the transition to fraction. */
    fun applyFraction(value: Float) {
        fraction = value.coerceIn(0f, 1f)
    }

    /** The frame loop: animations jump, so every running animation ends at its target at once. */
    suspend fun runAnimationFrames() {
        runningAnimations.clear()
        lastFrameTime = Long.MIN_VALUE
    }

    /** Waits until no animation runs (none is left once the frame loop has run). */
    suspend fun awaitCompletion() {
        runningAnimations.clear()
    }

    /** Ends the animation: the target becomes the current state. */
    fun finishAnimation() {
        runningAnimations.clear()
        currentState.value = targetState.value
        fraction = 0f
        lastFrameTime = Long.MIN_VALUE
    }
}
