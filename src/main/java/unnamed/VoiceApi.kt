package unnamed

import android.util.Base64

/**
 * Sends a speaker's voice sample of a live session to the backend (op voice_sample) so spoken
 * translations can use that voice; the answer says whether the sample was kept.
 */
class VoiceApi(
    private val backend: BackendApi,
    private val token: () -> String?,
) {
    suspend fun submitVoiceSample(
        sessionId: Long,
        speakerId: String,
        pcm: ByteArray,
        overwrite: Boolean,
        onSent: (Boolean) -> Unit,
    ): Boolean {
        val jwt = token() ?: throw EnrolmentSkippedException("not signed in")
        val json = backend.call(
            "voice_sample", jwt,
            "session_id" to sessionId.toString(),
            "speaker" to speakerId,
            "pcm" to Base64.encodeToString(pcm, Base64.NO_WRAP),
            "overwrite" to overwrite,
        )
        val accepted = json.optBoolean("accepted")
        onSent(accepted)
        return accepted
    }
}
