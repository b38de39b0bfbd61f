package unnamed

/** Records a session metric event in the event log. */
object Telemetry {
    @JvmStatic
    fun event(name: String, vararg fields: Pair<String, Any?>) {
        EventLog.INSTANCE.recordEvent(name, *fields)
    }
}
