package unnamed

/** Watches the floor holder's audio: when it last arrived and how much; reset when the floor is released. */
class FloorMonitor {
    @Volatile
    var lastAudioAt = 0L
    @Volatile
    var audioMs = 0L

    fun onAudio(ms: Long, now: Long) {
        audioMs += ms
        lastAudioAt = now
    }

    fun reset() {
        lastAudioAt = 0L
        audioMs = 0L
    }
}
