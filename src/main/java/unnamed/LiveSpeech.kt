package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.launch

/*
 * Reading a live segment aloud: the backend's speech request (op tts) and what it answers, and the
 * device-speech fallback when the fetched audio cannot be played.
 */

/** The audio the backend made for a text: where to fetch it, how long it plays, and whether it is in the account's cloned voice. */
data class SpeechAudio(
    @JvmField val url: String,
    @JvmField val durationSeconds: Double,
    @JvmField val cloned: Boolean,
)

/** The backend client of the app, under the name the live read-aloud uses. */
fun GaldaRioApp.backend(): BackendApi = api

/** Runs job (the speech request) for the meeting's live session. */
suspend fun BackendApi.uploadManifest(meetingId: Long, job: TranscriptJob): SpeechAudio = job.run(this, meetingId)

/** Starts the read-aloud of one item in scope (the live screen's). */
fun PlaybackStarter.start(scope: kotlinx.coroutines.CoroutineScope) = scope.launch { run() }

/** Records a usage event (see [Analytics.event]). */
fun trackEvent(name: String, vararg fields: Pair<String, Any?>) = Analytics.event(name, *fields)

/**
 * The speech request for one live segment: text spoken in voice (a voice key of the account), in
 * the language the segment shows it in (its translation's, else its own). The account is the
 * signed-in one; no_hours (402) and tts_unavailable come back as [InboxException].
 */
class TranscriptJob private constructor(
    private val app: GaldaRioApp,
    private val text: String,
    private val voice: String,
    private val language: String?,
) {
    constructor(app: GaldaRioApp, text: String, voice: String, chunk: ChunkInfo, completion: Any?, kind: Int) :
        this(app, text, voice, chunk.targetLanguage ?: chunk.language)

    /** The request for text in language, spoken in voice (a voice key), in the order TtsPlayCoroutine hands them. */
    constructor(app: GaldaRioApp, text: String, language: String, voice: String, completion: Any?, kind: Int) :
        this(app, text, voice, language)

    suspend fun run(api: BackendApi, meetingId: Long): SpeechAudio {
        val token = app.accountSync().token() ?: throw InboxException(401, "bad_token", null)
        val reply = api.call("tts", token, "text" to text, "voice" to voice, "language" to language, "meeting_id" to meetingId)
        val url = reply.optString("url").ifEmpty { reply.optString("audio") }
        if (url.isEmpty()) throw InboxException(0, "tts_unavailable", null)
        return SpeechAudio(url, reply.optDouble("duration", 0.0), reply.optBoolean("cloned", false))
    }
}

/** Called when the fetched audio of an item cannot be played: the item is spoken on the device instead. */
class PlaybackCallback(
    private val itemId: Long,
    private val player: SpeechPlayer,
    private val text: String,
    private val utteranceId: String,
) : Clock2 {
    override fun invoke(): Any {
        player.speak(itemId, text, utteranceId)
        return Unit
    }
}
