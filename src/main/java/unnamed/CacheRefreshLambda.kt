/*
 * Reapplies a cache request to a meeting's clip row, then rewrites the meeting's end, audio flag
 * and recorded length. It goes on only while the stored row is still recording and has the same
 * source as the given clip. A recovery or page step that does not report 1 stops with false, but a
 * delay never stops this way. It returns true only for page and recovery requests that get past
 * those checks.
 */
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
        val current = vx4.d0(RecordingBlock(meetingId, passStart, 3), dispatcher, true, false) as MeetingEntry?
        if (current == null) return false
        // Only go on while the stored entry still matches the clip
        val stillLive = if (recordingOf(current) != null && current.source == clip.source) current else null
        if (stillLive == null) return false
        when (op) {
            is DelayRequest -> {
                val delay = op.delay
                // A zero or negative delay skips the shift, but the meeting is still updated.
                if (delay <= 0L) Unit else vx4.d0(DelayShiftBlock(delay, current.id, meetingId), dispatcher, false, true)
            }
            RecoveryNotNeeded -> {
                val silence = vx4.d0(RecordingBlock(meetingId, current.id, 7), dispatcher, false, true)
                if (silence as Int != 1) return false
            }
            is PageRequest -> {
                val end = op.key
                val step = (op as PageRequest).step
                val backwards = vx4.d0(PageShiftBlock(1, step, current.id, end, meetingId), dispatcher, false, true) as Int
                if (backwards != 1) return false
            }
        }
        // When no meeting is found, nothing is written, and page and recovery requests still
        // return true.
        val refreshed = scope.fetchSpeakers(meetingId, current.parentId) ?: return op !is DelayRequest
        val segments = scope.fetchSegments(current.parentId, meetingId) as List<*>
        // With baseTime 1000, a page step of 500 gives 1500, a delay of -5 gives 1000, and
        // recovery keeps recordedMs.
        val until = when (op) {
            is PageRequest -> current.baseTime + op.step
            RecoveryNotNeeded -> refreshed.isResolvedAt2
            is DelayRequest -> current.baseTime + maxOf(op.delay, 0L)
        }
        // recordedMs never shrinks: 2000 against an until of 1500 stays 2000. endedAt gets the
        // current time only when resetStartedAt is set and endedAt was null.
        val updated = refreshed.copy(
            isResolvedAt = if (resetStartedAt) refreshed.isResolvedAt ?: System.currentTimeMillis() else refreshed.isResolvedAt,
            isStuck = segments.isNotEmpty(), isResolvedAt2 = maxOf(refreshed.isResolvedAt2, until),
        )
        scope.updateMeeting(meetingId, updated)
        return op !is DelayRequest
    }
}

// The rows under the names this refresh uses: the clip row (AudioClip) and the meeting's times.

typealias MeetingEntry = AudioClip

private val AudioClip.parentId: Long get() = meetingId
private val AudioClip.baseTime: Long get() = startMs

/** The clip's recording file while the clip is still being recorded, else null. */
private fun recordingOf(clip: AudioClip): String? =
    if (clip.path.startsWith(RECORDING_PREFIX)) clip.path.substring(RECORDING_PREFIX.length) else null

/**
 * A clip path that starts with this prefix marks a recording in progress, and recordingOf strips
 * the prefix.
 */
private const val RECORDING_PREFIX = "__galdario_recording__:"

private val MeetingEntity.isResolvedAt: Long? get() = endedAt
private val MeetingEntity.isResolvedAt2: Long get() = recordedMs

/** The meeting with its end, audio flag and recorded length replaced. */
private fun MeetingEntity.copy(isResolvedAt: Long?, isStuck: Boolean, isResolvedAt2: Long): MeetingEntity =
    copy(endedAt = isResolvedAt, hasAudio = isStuck, recordedMs = isResolvedAt2)
