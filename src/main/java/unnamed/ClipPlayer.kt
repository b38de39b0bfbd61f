package unnamed

import android.media.MediaPlayer
import java.io.File

/**
 * Plays one recorded clip of a meeting from its file. load(ms) (re)opens the file and seeks to
 * ms; needsReload is set when the clip's file changed, so the next play starts over from it.
 */
class ClipPlayer(@JvmField var file: File?) {
    @JvmField
    var player: MediaPlayer? = null

    @JvmField
    var needsReload: Boolean = false

    /** Opens the clip at positionMs; false (and no player) when the file is missing or unreadable. */
    fun load(positionMs: Int): Boolean {
        release()
        val source = file
        if (source == null || !source.isFile) return false
        val mediaPlayer = MediaPlayer()
        return try {
            mediaPlayer.setDataSource(source.absolutePath)
            mediaPlayer.prepare()
            if (positionMs > 0) mediaPlayer.seekTo(positionMs)
            player = mediaPlayer
            true
        } catch (e: Exception) {
            AppLogger.warn("clip", "clip not loaded: ${e.message}")
            runCatching { mediaPlayer.release() }
            false
        }
    }

    /** Points the player at another file; the next play loads it. */
    fun setClip(newFile: File?) {
        if (newFile != file) {
            file = newFile
            needsReload = true
        }
    }

    fun release() {
        val current = player ?: return
        player = null
        runCatching { current.release() }
    }
}
