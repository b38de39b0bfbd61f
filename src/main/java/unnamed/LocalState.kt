package unnamed

/**
 * This installation's push registration as stored in [LocalStateStore] (prefs mn_push): the
 * registered installation id, the account fence the backend gave, the hash of the account it was
 * registered for, that account's credential revision and when it was registered. The reward push
 * check reads the hash as tokenHash, the fence as recipientHash and the revision as timestamp.
 */
data class LocalState(
    val installationId: String,
    val fence: String,
    val accountHash: String,
    val credentialRevision: Long,
    val registeredAtMs: Long,
) {
    val tokenHash: String get() = accountHash
    val recipientHash: String get() = fence
    val timestamp: Long get() = credentialRevision

    fun isRegistered(): Boolean =
        RegistrationValidator.installationIdPattern.matches(installationId) &&
            RegistrationValidator.fenceRegex.matches(fence) &&
            RegistrationValidator.fenceRegex.matches(accountHash) &&
            credentialRevision >= 0L && registeredAtMs > 0L
}

/** The stored registration, or null when none (or only part of one) is stored. */
fun LocalStateStore.currentState(): LocalState? {
    val store = prefs ?: return null
    val id = store.getString("firebase_installation_id", null) ?: return null
    val fence = store.getString("account_fence", null) ?: return null
    val hash = store.getString("account_hash", null) ?: return null
    if (!store.contains("credential_revision") || !store.contains("registered_at_ms")) return null
    return LocalState(id, fence, hash, store.getLong("credential_revision", -1L), store.getLong("registered_at_ms", 0L))
}

/** The stored registration as the reward push check reads it. */
fun LocalStateStore.readRegistration(): LocalState? = currentState()
