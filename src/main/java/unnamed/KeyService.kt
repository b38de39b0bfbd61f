package unnamed

/**
 * Wraps a restore key for keeping outside the app and unwraps it again: [wrapKey] may be asked
 * for hardware-backed protection first, and throws [KeyWrapException] where that is not there.
 */
interface KeyService {
    fun wrapKey(key: String?, hardwareBacked: Boolean): Any?

    /** The key in wrapped, or null when there is none or it cannot be unwrapped. */
    fun unwrapKey(wrapped: String?): Any?
}
