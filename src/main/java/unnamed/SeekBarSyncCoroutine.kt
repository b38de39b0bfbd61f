/*
 * Drives a seek bar's view model toward a target value. On a changed target it retargets the
 * progress animation at the drag fraction. It then applies that fraction, launches frame playback
 * only when animations are running, and finally waits for and finishes the animation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SeekBarSyncCoroutine(
    private val targetValue: Any?,
    private val currentValue: Any?,
    private val viewModel: SeekBarViewModel,
    private val progressAnimation: ProgressAnimation,
    private val dragOffset: Float,
) {
    suspend fun run(scope: CoroutineScope) {
        if (targetValue != currentValue) {
            viewModel.prepareForNewTarget()
        } else {
            // Same target: any pending value is dropped before checking whether it is already
            // shown.
            viewModel.pendingValue = null
            // Already showing the requested value.
            if (viewModel.currentState.value == targetValue) return
        }
        if (targetValue != currentValue) {
            progressAnimation.updateTarget(targetValue)
            // Play time goes back to zero before the target state and fraction are set, so
            // playback restarts for the new target.
            progressAnimation.setPlayTime(0L)
            viewModel.targetState.value = targetValue
            progressAnimation.setFraction(dragOffset)
        }
        viewModel.applyFraction(dragOffset)
        // Frames run in a separately launched coroutine; with no running animations only
        // lastFrameTime is reset to Long.MIN_VALUE.
        if (viewModel.runningAnimations.size != 0) {
            scope.launch {
                viewModel.runAnimationFrames()
            }
        } else viewModel.lastFrameTime = Long.MIN_VALUE
        // finishAnimation runs only after awaitCompletion returns.
        viewModel.awaitCompletion()
        viewModel.finishAnimation()
    }
}
