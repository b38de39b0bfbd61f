/*
 * Follows tracks across snapshots awaited from a DensityCoroutineScope. resolveTrack waits until
 * the requested visible track moves, switching to another visible track when its own is released,
 * and forEachTrack loops that, handing each resolved track to a block until one is released.
 * fetchOrFallback watches a visible track and returns its last seen state only if the long-press
 * timeout expires first.
 */
package unnamed

internal val scaleFactor = (0.125f / 18f)

internal suspend fun resolveTrack(scope: DensityCoroutineScope, trackId: Long): Track? {
    if (shouldSkipTrack(scope.owner.latestSnapshot, trackId)) {
        return null
    }
    var currentId = trackId
    var track: Track? = null
    while (true) {
        val input = scope.awaitSnapshot(EventPass.Main)
        track = input.tracks.firstOrNull { id -> id.id == currentId }
        if (track == null) {
            break
        }
        if (track.isReleased()) {
            // Follow another visible track, or stop when none is left
            val next = input.tracks.firstOrNull { track2 -> track2.visible } ?: break
            currentId = next.id
            continue
        }
        // A nonzero position delta means the track moved, which ends the wait.
        if (!PackedOffset.areEqual(track.positionDelta(true), 0L)) {
            break
        }
    }
    // A missing or done track gives null.
    val result = track.takeIf { id -> id != null && !id.isDone() }
    return result
}

internal suspend fun fetchOrFallback(scope: DensityCoroutineScope, trackId: Long): Track? {
    val input = scope.owner.latestSnapshot
    if (shouldSkipTrack(input, trackId)) {
        return null
    }
    val track = input.tracks.firstOrNull { id -> id.id == trackId } ?: return null
    var latest: Track? = null
    var current: Track = track
    val timeout = scope.getViewConfig().longPressTimeoutMillis
    return try {
        scope.withTimeout(timeout) {
            while (current.visible) {
                val snapshot = awaitSnapshot(EventPass.Main)
                current = snapshot.tracks.firstOrNull { id -> id.id == current.id } ?: break
                latest = current
            }
        }
        // The track was lifted or vanished before the timeout, so null is returned.
        null
    } catch (e: SnapshotTimeoutException) {
        // On timeout, hand back the latest seen state of the track
        latest ?: track
    }
}

internal suspend inline fun forEachTrack(
    scope: DensityCoroutineScope,
    trackId: Long,
    block: (Track) -> Unit,
): Boolean {
    var id = trackId
    while (true) {
        val track = resolveTrack(scope, id) ?: return false
        if (track.isReleased()) {
            return true
        }
        block(track)
        // The next round starts from this track's id, which differs from the previous one when
        // resolveTrack switched tracks.
        id = track.id
    }
}

// A track that is missing or no longer visible counts as lifted
internal fun shouldSkipTrack(snapshot: TrackSnapshot, trackId: Long): Boolean {
    val track = snapshot.tracks.firstOrNull { it.id == trackId }
    return track?.visible != true
}
