package unnamed

/** A restore key could not be wrapped with the protection asked for. */
class KeyWrapException @JvmOverloads constructor(message: String?, cause: Throwable? = null) : Exception(message, cause)
