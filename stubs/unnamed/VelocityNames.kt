// The ui-unit Velocity value (VelocityValue) under the names the scroll code uses: Duration in a nested-scroll
// connection's fling callbacks, FlingVelocity for what a fling leaves over; with Velocity's minus operator.
package unnamed

typealias Duration = VelocityValue
typealias FlingVelocity = VelocityValue

/** Velocity.minus: the velocity left after taking other away, axis by axis. */
operator fun VelocityValue.minus(other: VelocityValue): VelocityValue =
    VelocityValue(PackedOffset.pack(x - other.x, y - other.y))
