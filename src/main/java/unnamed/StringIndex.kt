package unnamed

/** Strings the session has already handled in this recording (guarded), cleared on reset. */
class StringIndex {
    private val seen = HashSet<String>()

    fun add(value: String): Boolean = synchronized(seen) { seen.add(value) }

    fun reset() {
        synchronized(seen) { seen.clear() }
    }

    fun release() = reset()
}
