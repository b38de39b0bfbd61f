package unnamed

import android.os.SystemClock

/**
 * The session's recorded time: a base (ms already recorded) plus the time since the clock was
 * last started. reset stops it and keeps what was recorded as the new base. Read under lock.
 */
class SessionClock {
    @JvmField
    val lock = Any()
    private var baseMs = 0L
    private var startedAt = -1L

    fun setBase(ms: Long) {
        synchronized(lock) {
            baseMs = maxOf(0L, ms)
            startedAt = SystemClock.elapsedRealtime()
        }
    }

    fun currentPosition(): Long = synchronized(lock) {
        if (startedAt < 0L) baseMs else baseMs + (SystemClock.elapsedRealtime() - startedAt)
    }

    fun reset() {
        synchronized(lock) {
            baseMs = currentPosition()
            startedAt = -1L
        }
    }

    /** Recorded ms so far, as stored with the session's metadata. */
    fun snapshot(): Long = currentPosition()
}
