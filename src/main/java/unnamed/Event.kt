package unnamed

/**
 * A change event published to listeners: a serial derived from the key, the counter value the
 * change produced, and the key itself.
 */
data class Event(@JvmField val serial: Int, @JvmField val count: Int, @JvmField val key: Any?)
