package unnamed

import java.security.MessageDigest

/** The forms and checks of push registration values. */
object RegistrationValidator {
    /** A Firebase installation id: 22 URL-safe characters. */
    @JvmField
    val installationIdPattern = Regex("[A-Za-z0-9_-]{22}")

    /** An account fence or account hash: 64 lowercase hex characters. */
    @JvmField
    val fenceRegex = Regex("[0-9a-f]{64}")

    /** SHA-256 of the text as lowercase hex. */
    @JvmStatic
    fun hash(text: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }

    /** The hash an account's registration is stored under. */
    @JvmStatic
    fun hashAccount(accountId: String): String = hash(accountId)

    /** Equality of two values that does not stop at the first differing character. */
    @JvmStatic
    fun sameValue(a: String?, b: String?): Boolean {
        if (a == null || b == null) return false
        return MessageDigest.isEqual(a.toByteArray(Charsets.UTF_8), b.toByteArray(Charsets.UTF_8))
    }

    @JvmStatic
    fun hashEquals(a: String?, b: String?): Boolean = sameValue(a, b)

    /**
     * Whether a reward push is meant for this installation as it stands: a complete stored
     * registration of the signed-in account (same account hash and credential revision) whose
     * account fence is the one the push names.
     */
    @JvmStatic
    fun matches(store: LocalState?, registration: RegistrationState, event: ReferralPushEvent): Boolean {
        if (store == null || !store.isRegistered()) return false
        val accountId = registration.accountId ?: return false
        if (registration.credential == null) return false
        return store.credentialRevision == registration.credentialRevision &&
            sameValue(store.accountHash, hashAccount(accountId)) &&
            sameValue(store.fence, event.recipientHash)
    }
}
