package unnamed

/** Where tracked app events go: the app's own event log; nothing leaves the device. */
object EventBackend {
    fun send(name: String, vararg fields: Pair<String, Any?>) {
        EventLog.INSTANCE.recordEvent(name, *fields)
    }
}
