package unnamed

/** Records a session event in the event log. */
object EventTracker {
    /** Where tracked events go. */
    @JvmField
    val backend: EventBackend = EventBackend

    /** Records an app event (a share, a copy) with its fields. */
    @JvmStatic
    fun track(name: String, vararg fields: Pair<String, Any?>) {
        backend.send(name, *fields)
    }

    @JvmStatic
    fun recordEvent(name: String, vararg fields: Pair<String, Any?>) {
        EventLog.INSTANCE.recordEvent(name, *fields)
    }
}
