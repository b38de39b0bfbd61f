package unnamed

/** The nonce of a browser sign-in (none when linking): its id and the verifier only this app knows. */
data class OAuthNonce(@JvmField val nonceId: String?, @JvmField val verifier: String?)
