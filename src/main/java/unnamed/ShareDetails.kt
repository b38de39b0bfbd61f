package unnamed

/** How listeners join the shared live session: the join link and its six-digit code. */
data class ShareDetails(@JvmField val link: String, @JvmField val code: String?)
