package unnamed

/** The local meetings belong to another account than the one signed in. */
class zg2(message: String? = null) : IllegalStateException(message)
