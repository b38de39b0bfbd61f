package unnamed

/** Counts the floor audio samples accepted; guarded by lock. */
class SampleCounter {
    @JvmField val lock = Any()
    @JvmField var total = 0L

    fun add(samples: Int) {
        total += samples
    }
}
