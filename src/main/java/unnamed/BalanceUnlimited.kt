package unnamed

/** Balance state of an account without an hours limit. */
data object BalanceUnlimited
