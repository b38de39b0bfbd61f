package unnamed

/**
 * When the first voiced audio of an engine run was heard and how much has been heard since,
 * to measure how long the engine takes to answer. Only tracked for the cloud engine.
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
            if (pendingAt == null) pendingAt = now
            heardMs += ms
        }
    }

    /** The engine answered: the time from the first voiced audio, or null when nothing was pending. */
    fun settle(now: Long): Long? = synchronized(this) {
        val at = pendingAt ?: return null
        settled = true
        pendingAt = null
        now - at
    }
}
