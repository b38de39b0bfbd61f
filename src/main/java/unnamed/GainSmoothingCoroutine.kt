/*
 * Animates a gain from the source's current meter reading toward the track's target for extra,
 * feeding each step to a GainStepCallback. A NaN target skips the animation, and a NaN start
 * counts as 0.
 */
package unnamed

class GainSmoothingCoroutine(private val source: AudioSource, private val initialVelocity: Float) {

    suspend fun invoke(sample: SampleBuffer, track: TrackRef, extra: Any?) {
        val meter: Consumer2 = this.source.currentValue
        val gain = track.targetFor(extra)

        if (!gain.isNaN()) {
            val floatHolder = FloatHolder()
            val start = if (meter.floatValue().isNaN()) 0.0f else meter.floatValue()

            floatHolder.value = start
            val exec: Executor2 = this.source.animationSpec
            val collector = GainStepCallback(sample, 0, floatHolder)

            SuspendingFlowUtils.animate(start, gain, this.initialVelocity, exec, collector)
        }
    }
}
