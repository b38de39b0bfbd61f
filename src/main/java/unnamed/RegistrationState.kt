package unnamed

/**
 * The account a push registration belongs to: its id, the revision of its sign-in credential and
 * the credential itself. Without an account id or credential nobody is signed in.
 */
data class RegistrationState(
    val accountId: String? = null,
    val credentialRevision: Long = 0L,
    val credential: String? = null,
) {
    fun isSignedIn(): Boolean = accountId != null && credential != null
}
