package unnamed

/**
 * What the recording service shows of a running session: its phase and the transcript chunks so
 * far (the latest caption comes from the last one).
 */
data class SessionState2(
    @JvmField val status: RecordingStatus = RecordingStatus.IDLE,
    @JvmField val chunks: List<Any?> = emptyList(),
)
