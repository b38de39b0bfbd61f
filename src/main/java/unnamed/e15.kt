package unnamed

/** Logs a home-screen event with its fields in the event log. */
object e15 {
    @JvmStatic
    fun b(name: String, fields: Array<bd3>) {
        EventLog.INSTANCE.recordEvent(name, *Array(fields.size) { Pair(fields[it].first as String, fields[it].second) })
    }
}
