package unnamed

/**
 * A stored referral: the code from a link or the install referrer and its source, or the claim
 * the backend gave for it (the code is dropped then), valid until [expiresAt] (ms).
 */
data class ReferralAttribution(
    @JvmField val code: String?,
    @JvmField val source: String?,
    @JvmField val claim: String?,
    @JvmField val expiresAt: Long,
)
