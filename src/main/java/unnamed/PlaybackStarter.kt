/*
 * Starts speech playback for one item by uploading a transcript job and playing the returned URL,
 * with on-device speech as the fallback when any step throws. A negative meetingId fails the check
 * and goes straight to the fallback. playingId stops a start for an item already playing.
 */
package unnamed

import app.galdario.GaldaRioApp
import kotlin.coroutines.cancellation.CancellationException

class PlaybackStarter(private val meetingId: Long, private val app: GaldaRioApp, 
                      private val itemId: Long, private val player: SpeechPlayer, 
                      private val text: String, private val voice: String, 
                      private val chunk: ChunkInfo, 
                      private val playingId: ValueState<Long>, 
                      private val durationMs: ValueState<Long>) {
    suspend fun run() {
        try {
            check(meetingId >= 0) { "no meeting yet" }
            
            val upload = app.backend().uploadManifest(
                meetingId, TranscriptJob(app, text, voice, chunk, null, 6)
            )
            
            // The upload suspends, so the item may have started playing meanwhile; in that case
            // nothing more is done.
            if (playingId.value == itemId) return
            
            trackEvent("tts_play", "cloned" to (if (upload.cloned) "y" else "n"), "live" to true)
            durationMs.value = (upload.durationSeconds * 1000).toLong()
            player.playUrl(itemId, upload.url, PlaybackCallback(itemId, player, text, voice))
            
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            if (playingId.value != itemId) {
                trackEvent("tts_play", "cloned" to "device", "live" to true)
                // Estimates 90 ms per character; for example, a 200-character text gives 18000 ms.
                durationMs.value = text.length * 90L
                player.speak(itemId, text, voice)
            }
        }
    }
}
