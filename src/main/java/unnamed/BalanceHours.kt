package unnamed

/** Balance state of a limited account: the hours left, never negative. */
data class BalanceHours(@JvmField val hours: Long)
