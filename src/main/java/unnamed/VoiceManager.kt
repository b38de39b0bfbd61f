package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The speaker voices a live meeting enrolled (op voice_sample) so its translations can be spoken
 * in each speaker's own voice. Removing one withdraws it from the live session of that meeting:
 * nothing more is sent for the speaker and the hub forgets the voice (voice_withdraw).
 */
class VoiceManager(private val app: GaldaRioApp) {
    /**
     * Withdraws speaker's voice of the meeting whose id is [meetingKey]. Throws when that meeting
     * is not the one recording live with the hub, as the withdrawal cannot reach the backend then.
     */
    suspend fun removeVoice(meetingKey: String, speaker: String) = withContext(Dispatchers.Main) {
        val session = app.session()
        if (session.state.value.sessionId.toString() != meetingKey || session.eventListener == null) {
            throw IllegalStateException("meeting $meetingKey is not live")
        }
        session.withdrawAutoVoice(speaker)
    }
}
