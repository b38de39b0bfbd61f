package unnamed

internal class CacheRefreshLambda(
    private val cache: CacheNukeLambda,
    private val passStart: Long,
    private val op: CacheRequest,
    private val clip: MeetingEntry,
    private val resetStartedAt: Boolean,
) {
    suspend fun invoke(meetingId: String): Boolean {
        val scope = cache.cache
        val dispatcher = scope.dispatcher
        // A missing entry, a null recording or a changed source all end the refresh with false.
        val current = vx4.d0(RecordingBlock(meetingId, passStart, 3), dispatcher, true, false) as MeetingEntry?
        if (current == null) return false
        // Only go on while the stored entry still matches the clip
        val stillLive = if (recordingOf(current) != null && current.source == clip.source) current else null
        if (stillLive == null) return false
        when (op) {
            is DelayRequest -> {
                val delay = op.delay
                // A zero or negative delay skips the shift but still goes on to the refresh below.
                if (delay <= 0L) Unit else vx4.d0(DelayShiftBlock(delay, current.id, meetingId), dispatcher, false, true)
            }
            CacheUtils -> {
                val silence = vx4.d0(RecordingBlock(meetingId, current.id, 7), dispatcher, false, true)
                // Any result other than 1 aborts without updating.
                if (silence as Int != 1) return false
            }
            is PageRequest -> {
                val end = op.key
                val step = (op as PageRequest).step
                val backwards = vx4.d0(PageShiftBlock(1, step, current.id, end, meetingId), dispatcher, false, true) as Int
                if (backwards != 1) return false
            }
        }
        // If there are no speakers, nothing is updated and the result depends only on the request
        // kind.
        val refreshed = scope.fetchSpeakers(meetingId, current.parentId) ?: return op !is DelayRequest
        val segments = scope.fetchSegments(current.parentId, meetingId) as List<*>
        val until = when (op) {
            is PageRequest -> current.baseTime + op.step
            CacheUtils -> refreshed.isResolvedAt2
            is DelayRequest -> current.baseTime + maxOf(op.delay, 0L)
        }
        val updated = refreshed.copy(
            isResolvedAt = if (resetStartedAt) refreshed.isResolvedAt ?: System.currentTimeMillis() else refreshed.isResolvedAt,
            isStuck = segments.isNotEmpty(), isResolvedAt2 = maxOf(refreshed.isResolvedAt2, until),
        )
        scope.updateMeeting(meetingId, updated)
        // Delay requests report false even when the entry was updated.
        return op !is DelayRequest
    }
}
