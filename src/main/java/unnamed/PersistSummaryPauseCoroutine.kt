package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * Any failure here is only logged, so callers never see it; cancellation still propagates.
 */
suspend fun AutoVoiceSession.persistSummaryPause(timestampMs: Long, paused: Boolean) {
    try {
        api.setSummaryPause(timestampMs, paused)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        AppLogger.error("mc", "could not persist summary pause", e)
    }
}
