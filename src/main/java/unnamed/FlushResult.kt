package unnamed

/** Whether the auto-voice queue has clips ready to send. */
data class FlushResult(@JvmField val needsDrain: Boolean)
