package unnamed

/**
 * When the first and the latest voiced audio of an engine run were heard and how much has been
 * heard, until the engine first answers: SessionWatchdog restarts a cloud engine that still has
 * not answered 30 s after the first voiced audio while audio keeps coming. Only tracked for the
 * cloud engine.
 */
class OnsetTracker {
    @JvmField var cloud = false
    @JvmField var onsetAt: Long? = null
    @JvmField var pendingAt: Long? = null
    @JvmField var heardMs = 0L
    @JvmField var settled = false

    /** [ms] of voiced audio heard at [now] (elapsed realtime). */
    fun record(ms: Long, now: Long) {
        synchronized(this) {
            if (!cloud || settled) return
            if (onsetAt == null) onsetAt = now
            pendingAt = now
            heardMs += ms
        }
    }

    /** The engine answered: tracking ends until the next run. */
    fun settle() {
        synchronized(this) { settled = true }
    }
}
