/*
 * Turns one hub event into a new AudienceFloor, starting from an empty floor when none exists yet.
 * The version never goes backwards, and a snapshot older than the current one is dropped.
 */
package unnamed

/** Folds the hub's floor events into the audience floor the screen shows. */
object FloorReducer {
    @JvmStatic
    fun apply(floor: AudienceFloor?, event: Any): AudienceFloor {
        val current = floor ?: AudienceFloor()
        // Unknown events leave the floor as it is.
        return when (event) {
            is FloorSnapshotEvent ->
                if (event.version < current.version) current
                else AudienceFloor(event.version, event.holder, event.queue, event.phase, event.muted)
            is FloorHeartbeatEvent -> current.copy(version = maxOf(current.version, event.version))
            is FloorReleasedEvent -> release(current, event.holderId, event.version)
            is FloorRevokedEvent -> release(current, event.holderId, event.version)
            else -> current
        }
    }

    /**
     * The holder and phase are cleared only when the event names the current holder. For example,
     * with holder 7, a release for 5 changes nothing, not even the version.
     */
    private fun release(current: AudienceFloor, holderId: Long, version: Long): AudienceFloor =
        if (current.holder?.requestId == holderId) {
            current.copy(version = maxOf(current.version, version), holder = null, phase = null)
        } else {
            current
        }
}
