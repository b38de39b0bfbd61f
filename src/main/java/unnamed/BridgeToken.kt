package unnamed

/**
 * The bridge token the install referrer handed over (kept 30 days), to be exchanged for the
 * attribution it stands for.
 */
class BridgeToken(
    @JvmField val expiresAtMs: Long,
    @JvmField val token: String?,
)
