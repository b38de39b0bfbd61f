/*
 * Steps a float toward zero frame by frame on the coroutine's frame clock, passing this instance
 * to each frame callback. The animating flag rejects overlapping runs. The finally block resets
 * frame time, pending value and flag even on cancellation.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroingAnimator(factory: Factory) {
	val stateHolder: StateTracker = factory.create(StateKey.DEFAULT)
	var lastFrameTime: Long = Long.MIN_VALUE
	var pendingValue: Vector = ZERO
	var animating: Boolean = false
	var currentValue: Float = 0.0f

	companion object {
		val ZERO: Vector = Vector(0.0f)
	}

	suspend fun animateToZero(adapter: Adapter, target: Target2) {
		check(!animating) { "animateToZero called while previous animation is running" }

		val durationScale = coroutineContext[ContextKey.scaleKey]
		val scale = durationScale?.scale() ?: 1.0f

		try {
			animating = true
			// Loops until currentValue is within 0.01 of zero; a scale of 0 stops after one frame.
			while (!(abs(currentValue) < 0.01f)) {
				val frameCallback = FrameCallback(this, scale, adapter)
				ContinuationInterceptors.frameClock(coroutineContext).awaitFrame(frameCallback)
				target.invoke()
				if (scale == 0.0f) break
			}

			// One extra step runs when the value is near zero but not exactly zero.
			if (abs(currentValue) != 0.0f) {
				val step = AnimationStep(this, 2, adapter)
				ContinuationInterceptors.frameClock(coroutineContext).awaitFrame(step)
				target.invoke()
			}
		} finally {
			lastFrameTime = Long.MIN_VALUE
			pendingValue = ZERO
			animating = false
		}
	}
}
