package unnamed

/** Records a usage event in the event log, and labels errors the way the log's schema accepts. */
object Analytics {
    @JvmStatic
    fun event(name: String, vararg fields: Pair<String, Any?>) {
        EventLog.INSTANCE.recordEvent(name, *fields)
    }

    /** Ends the meeting's session trace: its events and metrics are dropped and recording stops until the next start. */
    @JvmStatic
    fun reset() = EventLog.INSTANCE.reset()

    @JvmStatic
    fun errorLabel(error: Throwable): String = EventLog.classifyError(error)
}
