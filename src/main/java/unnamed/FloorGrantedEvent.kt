package unnamed

/** The hub granted the floor to request [holderId]; the host's app confirms or refuses. */
data class FloorGrantedEvent(@JvmField val holderId: Long)
