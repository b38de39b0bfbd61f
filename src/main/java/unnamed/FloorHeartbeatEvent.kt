package unnamed

/** The floor holder [holderId] is still there. */
data class FloorHeartbeatEvent(@JvmField val holderId: Long, @JvmField val version: Long)
