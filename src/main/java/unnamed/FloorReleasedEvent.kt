package unnamed

/** The floor holder gave the floor back. */
data class FloorReleasedEvent(@JvmField val holderId: Long, @JvmField val version: Long)
