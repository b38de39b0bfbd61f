// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under an R8 name: parent, size and offset mapping between nodes.
package unnamed

interface a72 {
    /** The parent's coordinates, or null at the root. */
    fun i(): a72?

    /** The size (width in the high 32 bits, height in the low 32 bits). */
    fun M(): Long

    /** A local offset (packed) mapped to the window. */
    fun f(relativeToLocal: Long): Long

    /** A local offset (packed) mapped to the root. */
    fun g(relativeToLocal: Long): Long

    /** The bounding box of the source's area in these coordinates (localBoundingBoxOf). */
    fun I(sourceCoordinates: a72, clipBounds: Boolean): ds3

    /** An offset in the source's coordinates mapped into these (localPositionOf). */
    fun r(sourceCoordinates: a72, relativeToSource: Long): Long
}
