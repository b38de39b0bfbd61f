package unnamed

/** Balance state while the hours balance has not been loaded yet. */
data object BalanceLoading
