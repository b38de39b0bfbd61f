// Stand-in for the frame block of AnchoredDraggableState.animateTo under the name GainStepCallback:
// { value, velocity -> dragTo(value, velocity); previous = value }, with the drag scope and the previous value (a FloatRef).
package unnamed

class GainStepCallback(
    private val scope: SampleBuffer,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val previous: FloatHolder,
) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, velocity: Any?): Any? {
        val offset = (value as Number).toFloat()
        scope.dragTo(offset, (velocity as Number).toFloat())
        previous.value = offset
        return Unit
    }
}
