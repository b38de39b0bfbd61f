// Stand-in for foundation's DraggableAnchors under the name TrackRef: the offset of each anchored value.
package unnamed

interface TrackRef {
    /** DraggableAnchors.positionOf: the offset of value's anchor, NaN when value has none. */
    fun targetFor(value: Any?): Float
}
