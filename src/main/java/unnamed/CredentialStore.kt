package unnamed

/** Where a backend's credentials are kept: [load] gives the id and secret a request is sent with. */
interface CredentialStore {
    suspend fun load(backend: RequestBackend): Credentials

    class Credentials(@JvmField val id: String, @JvmField val secret: String)
}
