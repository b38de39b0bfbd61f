package unnamed

/** Where the speech client connects and with which token. */
data class ClientSettings(@JvmField val address: String, @JvmField val token: String?)
