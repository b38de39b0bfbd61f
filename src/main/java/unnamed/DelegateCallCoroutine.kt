package unnamed

// Suspend wrappers that forward a key to the store's backend.
private suspend fun delegateRevoke(holder: LocalStateStore, key: String) {
    // Revoke discards the result, while assert and challenge return the backend's value unchanged.
    (holder.backend as RetryState).revokeRestoreKey(key)
}

private suspend fun delegateAssert(holder: LocalStateStore, key: String) =
    (holder.backend as RetryState).assertRestoreKey(key)

private suspend fun delegateChallenge(holder: LocalStateStore, key: String) =
    (holder.backend as RetryState).challengeRestoreKey(key)

/** One restore-key call through api (a LocalStateStore): 0 revoke, 1 assert, 2 challenge. */
class DelegateCallCoroutine(private val api: Any?, private val key: String, completion: Any?, private val variant: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val holder = api as LocalStateStore
        return when (variant) {
            0 -> delegateRevoke(holder, key)
            1 -> delegateAssert(holder, key)
            else -> delegateChallenge(holder, key)
        }
    }
}
