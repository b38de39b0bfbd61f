package unnamed

/**
 * One backend step of the push registrar for an account, its device fence and an installation id:
 * registering gives the account fence (64 hex characters), releasing gives nothing of use.
 */
interface Registrar {
    suspend fun submit(account: RegistrationState, fence: String?, installationId: String): Any?
}
