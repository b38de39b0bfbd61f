package unnamed

/**
 * Any failure here is only logged, so callers never see it.
 */
suspend fun RecordingSession.persistSummaryPause(timestampMs: Long, paused: Boolean) {
    try {
        api.updateMeeting(
            timestampMs,
            MeetingUpdateContinuation(api, timestampMs, paused, null, 1),
        )
    } catch (e: Throwable) {
        AppLogger.error("mc", "could not persist summary pause", e)
    }
}
