/*
 * Signs in two steps: it fetches a challenge through the service, then passes its nonce and
 * pre-key, with the stored credentials, to the client's sign-in.
 */
package unnamed

class CredentialFetcher(
        private val service: AccountSyncManager,
        private val client: BackendApi,
        private val email: String,
        private val password: String,
        private val deviceId: String,
        private val locale: String,
) : Any() {
  suspend operator fun invoke(): AuthResult {
    val challenge = service.fetchChallenge(client)
    val nonce = challenge.nonce
    val preKey = challenge.preKey
    return client.signIn(email, password, deviceId, locale, nonce, preKey)
  }
}
