package unnamed

// Suspend wrappers that forward a key to the store's backend.
private suspend fun delegateRevoke(holder: LocalStateStore, key: String) {
    // Revoke discards the result, while assert and challenge return the backend's value unchanged.
    holder.backend.revokeRestoreKey(key)
}

private suspend fun delegateAssert(holder: LocalStateStore, key: String) =
    holder.backend.assertRestoreKey(key)

private suspend fun delegateChallenge(holder: LocalStateStore, key: String) =
    holder.backend.challengeRestoreKey(key)
