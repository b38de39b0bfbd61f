package unnamed

import kotlin.Pair

/**
 * The diagnostic trace of the live session: attach ties it to a meeting (and how to read the
 * session's state for a dump), mark records a step.
 */
object SessionTrace {
    @Volatile
    private var meetingId: Long = -1L
    @Volatile
    private var stateReader: (() -> Any?)? = null

    @JvmStatic
    fun attach(meetingId: Long, reader: () -> Any?) {
        this.meetingId = meetingId
        stateReader = reader
        EventLog.INSTANCE.start(meetingId, EventLog.clock ?: Clock3 { System.currentTimeMillis() })
    }

    @JvmStatic
    fun mark(step: String, vararg fields: Pair<String, Any?>) {
        AppLogger.log(LogLevel.I, "trace", step + " " + fields.joinToString(" ") { "${it.first}=${it.second}" }, false)
    }

    /** The attached session's state, for a diagnostic dump. */
    @JvmStatic
    fun dump(): Any? = stateReader?.invoke()
}
