package unnamed

/** Audio samples collected for the current talk-back, dropped with reset. */
class AudioBuffer {
    private val lock = Any()
    private var samples = ShortArray(0)

    fun append(chunk: ShortArray) {
        synchronized(lock) { samples += chunk }
    }

    fun size(): Int = synchronized(lock) { samples.size }

    fun reset() {
        synchronized(lock) { samples = ShortArray(0) }
    }
}
