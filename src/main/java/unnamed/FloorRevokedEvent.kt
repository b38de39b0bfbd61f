package unnamed

/** The host or the hub took the floor from [holderId]. */
data class FloorRevokedEvent(@JvmField val holderId: Long, @JvmField val version: Long)
