package unnamed

/**
 * What the screen does once a stopped recording is back to idle: open the finished meeting
 * (FixedDelay), tell the user an empty recording was discarded (DiscardedRecording; the meeting
 * id is null when the whole resumed meeting was removed), or nothing (NoDelay).
 */
sealed interface DelayPolicy

data class FixedDelay(@JvmField val meetingId: Long) : DelayPolicy

data class DiscardedRecording(@JvmField val meetingId: Long?) : DelayPolicy

data object NoDelay : DelayPolicy
