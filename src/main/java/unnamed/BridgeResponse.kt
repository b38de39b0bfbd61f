package unnamed

/** What a bridge token was exchanged for: the attribution claim, valid until [expiresAtMs]. */
data class BridgeResponse(
    @JvmField val claim: String,
    @JvmField val expiresAtMs: Long,
)
