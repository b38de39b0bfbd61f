package unnamed

/**
 * Any failure here is only logged, so callers never see it.
 */
suspend fun AutoVoiceSession.persistSummaryPause(timestampMs: Long, paused: Boolean) {
    try {
        api.setSummaryPause(timestampMs, paused)
    } catch (e: Throwable) {
        AppLogger.error("mc", "could not persist summary pause", e)
    }
}
