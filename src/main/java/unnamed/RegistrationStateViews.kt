package unnamed

/*
 * The signed-in account as the push registration reads it, under the names of the account's
 * stored session (TokenInfo): token is the account id, timestamp the credential revision and
 * appVersion the credential itself.
 */

val RegistrationState.token: String? get() = accountId
val RegistrationState.timestamp: Long get() = credentialRevision
val RegistrationState.appVersion: String? get() = credential

/** The account under its session names. */
fun RegistrationState(timestamp: Long, token: String?, appVersion: String?): RegistrationState =
    RegistrationState(accountId = token, credentialRevision = timestamp, credential = appVersion)

/** Whether the account can hold a push registration (an id and a credential). */
fun RegistrationState.isComplete(): Boolean = isSignedIn()
