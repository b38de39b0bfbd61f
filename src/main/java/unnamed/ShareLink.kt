package unnamed

/** A link to share or copy, and whether it is the user's referral link (tracked as referral_share). */
data class ShareLink(
    @JvmField val link: String,
    @JvmField val referral: Boolean,
) {
    @JvmField val isReferral: Boolean = referral
}
