package unnamed

import android.media.AudioManager
import android.media.AudioTrack

/**
 * Plays audience floor audio (24 kHz mono) into earbuds: track is the AudioTrack routed to a
 * headset (deviceId), kept open while routed. Guarded by lock.
 */
class OutputRouter(@JvmField val audioManager: AudioManager?) {
    @JvmField val lock = Any()
    @JvmField var track: AudioTrack? = null
    @JvmField var deviceId = -1

    fun closeTrack() {
        val t = track ?: return
        track = null
        deviceId = -1
        runCatching { t.stop() }
        t.release()
    }

    fun release() {
        synchronized(lock) { closeTrack() }
    }

    /** Writes samples to the routed track; false when nothing is routed or the write failed. */
    fun write(samples: ShortArray): Boolean = synchronized(lock) {
        val t = track ?: return false
        t.write(samples, 0, samples.size, AudioTrack.WRITE_NON_BLOCKING) >= 0
    }
}
