package unnamed

/** A one-time sign-in challenge: its nonce and the key the password proof is made with. */
data class AuthChallenge(@JvmField val nonce: String, @JvmField val preKey: String)
