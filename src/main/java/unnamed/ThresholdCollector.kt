/*
 * Suspend helpers for a CaptureController: run selects the stored label, and collect springs its
 * animation state to zero.
 */
package unnamed

class ThresholdCollector(private val owner: CaptureController, private var label: Int) {

    suspend fun run() {
        this.owner.select(this.label)
    }

    suspend fun collect() {
        val value = 0.0f
        val spec = MotionSpecs.spring(1, 0.5f)

        SuspendingFlowUtils.animateTo(this.owner.animationState, value, spec, true, null, 8)
    }
}
