/*
 * Uploads a WAV voice sample for one speaker of a meeting in two phases. A JSON init posted
 * through backup returns a key plus either an exists flag or a put target, whose URL and headers
 * receive the bytes by HTTP PUT. Once stored, the key is assigned to the meeting in
 * voiceReferences and that result is returned. The account is compared with the current one before
 * the first init, before each re-init and before the assignment, and any mismatch aborts with an
 * error.
 */
package unnamed

import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

class VoiceReferenceUploader(
    private val accountId: String,
    private val backup: ArchiveBackup,
    private val audio: ByteArray,
    private val speaker: String,
    private val replace: Boolean,
    private val scope: CoroutineScope,
    private val voiceReferences: VoiceReferenceStore,
) {

    suspend fun upload(meetingId: String): Any? {
        if (accountId != backup.accountStore.currentAccount()) {
            error("account changed")
        }
        // Lowercase hex SHA-256 of the audio: %02x prints each of the 32 bytes as two digits,
        // negative ones included, giving 64 characters.
        val sha256 = MessageDigest.getInstance("SHA-256").digest(audio).joinToString("") { byte -> "%02x".format(byte) }
        val init =
            JSONObject()
                .put("op", "voice_ref_init")
                .put("meeting", meetingId)
                .put("speaker", speaker)
                .put("consent", true)
                .put("content_type", "audio/wav")
                .put("size", audio.size)
                .put("sha256", sha256)
        if (replace) init.put("replace", true)
        // Every post sends a fresh copy of the same init body, so the re-init after a failure
        // repeats the original request, replace flag included.
        var response = backup.postJson(JSONObject(init.toString()), accountId)
        val key = response.getString("key")
        // optBoolean gives false when exists is absent, and the loop then reads a put object from
        // the response.
        var uploaded = response.optBoolean("exists")
        var uploadFailure: Throwable? = null
        var attempts = 0
        // At most two upload attempts; after a failure the upload target is requested again.
        while (!uploaded && attempts < 2) {
            val put = response.getJSONObject("put")
            val builder = HttpRequestBuilder(7)
            builder.url(put.getString("url"))
            val headers = put.getJSONObject("headers")
            headers.keys().forEach { name -> builder.header(name, headers.getString(name)) }
            val mediaType = parseMediaType("audio/wav")
            val length = audio.size
            checkBounds(audio.size.toLong(), 0L, length.toLong())
            builder.method("PUT", BytesRequestBody(mediaType, length, audio))
            val request = builder.build()
            // Counted before the call so failures count too. A failed first PUT triggers a re-init
            // that ends the loop if it reports exists; otherwise a second PUT runs, and a second
            // failure re-inits once more before the loop stops.
            attempts += 1
            uploadFailure =
                try {
                    HttpCall(backup.httpClient, request, false).execute().use {
                        check(it.isSuccessful()) { "voice reference upload -> HTTP ${it.code}" }
                    }
                    null
                } catch (e: Throwable) {
                    e
                }
            if (uploadFailure == null) {
                uploaded = true
            } else {
                if (accountId != backup.accountStore.currentAccount()) {
                    error("account changed")
                }
                response = backup.postJson(JSONObject(init.toString()), accountId)
                val replayKey = response.getString("key")
                // The re-init must return the same key, because that key is the one assigned to
                // the meeting at the end.
                if (replayKey != key) {
                    error("voice reference identity changed")
                }
                uploaded = response.optBoolean("exists")
            }
        }
        if (!uploaded) {
            // The last PUT failure is rethrown as is, so its own message reaches the caller.
            uploadFailure?.let { throw it } ?: error("voice reference upload failed")
        }
        if (accountId != backup.accountStore.currentAccount()) {
            error("account changed")
        }
        return voiceReferences.assign(meetingId, key)
    }
}
