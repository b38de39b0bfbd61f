package unnamed

import app.galdario.GaldaRioApp

/**
 * The account state the referral push manager checks pushes against: the signed-in account's
 * session (id, auth revision and token), read fresh on every access.
 */
class PushAppState(private val app: GaldaRioApp) {
    val pushRegistration: RegistrationState
        get() {
            val session: TokenInfo? = app.accountSyncManager().accountState
            return RegistrationState(
                accountId = session?.token as String?,
                credentialRevision = session?.timestamp ?: 0L,
                credential = session?.appVersion as String?,
            )
        }

    /** Whether an inbox read still belongs to the signed-in account as it is now. */
    fun acceptsEvent(result: AccountLinkResult): Boolean {
        val current = pushRegistration
        return current.isSignedIn() &&
            result.token == current.accountId &&
            result.timestamp == current.credentialRevision
    }
}
