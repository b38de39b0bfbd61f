package unnamed

/** The host app's answer to a floor grant, sent back to the hub. */
data class FloorGrantResult(@JvmField val holderId: Long, @JvmField val accepted: Boolean)
