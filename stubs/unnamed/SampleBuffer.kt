// Stand-in for foundation's AnchoredDragScope under the name SampleBuffer: where an anchored drag moves the offset.
package unnamed

interface SampleBuffer {
    /** Moves the drag to newOffset, the pointer or animation moving at lastKnownVelocity. */
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}
