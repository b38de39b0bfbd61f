package unnamed

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import app.galdario.GaldaRioApp
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Solo earbud mode's parts: the live transcript read as the queue of lines to speak, the filler
 * that queues each line once it settles, the fetch of a line's clip (op earbud_clip, through
 * EarbudDownloadCoroutine), and what the playback loop waits on.
 */

/** The live screen's state as the earbud loop reads it: its transcript as [items]. */
typealias EarbudState = RecordingState

/** The transcript's lines as earbud items (a line's translation, else its text). */
val RecordingState.items: List<EarbudItem>
    get() = transcripts.filterIsInstance<ChunkInfo>().map { chunk ->
        EarbudItem(
            chunk.index,
            if (!chunk.translation.isNullOrEmpty()) chunk.translation else chunk.text,
            chunk.isFinal,
            chunk.targetLanguage ?: chunk.language,
            chunk.speaker,
        )
    }

/** One transcript line to speak: its row id, the text heard in the earbuds, whether it has settled (final), its language, its speaker. */
data class EarbudItem(
    @JvmField val id: Int,
    @JvmField val text: String,
    @JvmField val isHandled: Boolean,
    @JvmField val language: String?,
    @JvmField val speaker: String? = null,
)

/** A fetched clip of a line: the WAV in the cache directory and how long it plays. */
data class EarbudClip(@JvmField val file: File, @JvmField val durationSeconds: Double)

/** Which voice speaks an item (a voice key of the account). */
fun interface VoiceResolver {
    fun resolve(item: EarbudItem): Any?
}

/** The audio outputs solo mode plays into: the connected earbuds. */
object RouteSupport {
    @JvmStatic
    fun outputDevices(audioManager: AudioManager): List<AudioDeviceInfo> = FindReplaceIcons.connectedEarbuds(audioManager)
}

/** The earbud loop's flags as the clip download sets them: a 402 (no hours) is [paymentRequired]. */
class EarbudFlags(private val noHours: Ref.BooleanRef) {
    var paymentRequired: Boolean
        get() = noHours.element
        set(value) {
            noHours.element = value
        }
}

/** Orders items for prefetching; kind 14: oldest line (lowest id) first. */
class ItemOrder(@Suppress("unused") private val kind: Int) : Comparator<EarbudItem> {
    override fun compare(a: EarbudItem, b: EarbudItem): Int = a.id.compareTo(b.id)
}

/** The player's end of playback (kind 7): completes [done]. */
class CompletionSignal(@Suppress("unused") private val kind: Int, private val done: CompletableDeferred<Unit>) : Clock2 {
    override fun invoke(): Any {
        done.complete(Unit)
        return Unit
    }
}

/** Waits (kind 0) until playback signals its end. */
class CompletionWaiter(private val done: CompletableDeferred<Unit>, @Suppress("unused") private val kind: Int) {
    suspend fun invoke(scope: CoroutineScope): Unit = done.await()
}

/** A clip that cannot be played: the item is spoken on the device in its resolved voice instead. */
class ClipPlaybackListener(
    private val player: SpeechPlayer,
    private val id: Int,
    private val text: String,
    private val sessionState: ValueState<Any?>,
    private val item: EarbudItem,
) : Clock2 {
    override fun invoke(): Any {
        player.speak(id, text, (sessionState.value as VoiceResolver).resolve(item) as String)
        return Unit
    }
}

/** Stops the earbud loop's owner (solo mode is switched off). */
fun Clock2.stop() {
    invoke()
}

/** Logs through [AppLogger]. */
internal fun log(level: LogLevel, tag: String, text: String, flag: Boolean) = AppLogger.log(level, tag, text, flag)

/** The length of a clip under the name the earbud download reads it by. */
val SpeechAudio.duration: Double get() = durationSeconds

/** Runs the clip request ([block]) off the main thread for an account with [balance] seconds left. */
suspend fun <T> BackupManager.uploadBytes(@Suppress("UNUSED_PARAMETER") balance: Long, block: suspend () -> T): T =
    withContext(Dispatchers.IO) { block() }

/**
 * Asks the backend (op earbud_clip) for a clip of [text] in the voice [voice] holds, in the item's
 * language: where to fetch it, its length and whether it is cloned. A failed call is an
 * [ApiException] with the HTTP status (402: no hours left).
 */
suspend fun GaldaRioApp.restringClip(text: String, voice: MutableValueState<String>, item: EarbudItem): SpeechAudio {
    val token = accountSync().token() ?: throw ApiException("bad_token", 401, "earbud_clip")
    val reply = try {
        backend().call("earbud_clip", token, "text" to text, "voice" to voice.value, "language" to item.language)
    } catch (e: InboxException) {
        throw ApiException.from(e, "earbud_clip")
    }
    val url = reply.optString("url").ifEmpty { reply.optString("audio") }
    if (url.isEmpty()) throw ApiException("tts_unavailable", 0, "earbud_clip")
    return SpeechAudio(url, reply.optDouble("duration", 0.0), reply.optBoolean("cloned", false))
}

/**
 * Queues each transcript line that settles after [lastHandledId], once, with the time it settled,
 * and starts prefetching its clip. A session out of hours sets [noHours].
 */
internal class EarbudQueueFiller(
    val session: AutoVoiceSession,
    val lastHandledId: Int,
    val seen: HashSet<Int>,
    val pendingIds: ArrayDeque<Int>,
    val startTimes: HashMap<Int, Long>,
    val pendingItems: HashMap<Int, EarbudItem>,
    val activeJobs: HashMap<Int, Deferred<EarbudClip?>>,
    val scope: CoroutineScope,
    val app: GaldaRioApp,
    val context: Context,
    val sessionState: ValueState<Any?>,
    val noHours: Ref.BooleanRef,
) {
    suspend fun invoke(receiver: CoroutineScope) {
        session.store.state.collect { value ->
            val state = value as EarbudState
            if (state.noHoursLeft) noHours.element = true
            for (item in state.items) {
                if (item.id <= lastHandledId || !item.isHandled || !seen.add(item.id)) continue
                pendingIds.addLast(item.id)
                startTimes[item.id] = System.currentTimeMillis()
                pendingItems[item.id] = item
                EarbudPlaybackCoroutine.prefetch(activeJobs, scope, session, app, context, sessionState, noHours, item, false)
            }
        }
    }
}

/** Fetches one item's clip in its resolved voice; null when there is none (a 402 sets [noHours]). */
internal class EarbudClipFetcher(
    val item: EarbudItem,
    val session: AutoVoiceSession,
    val app: GaldaRioApp,
    val context: Context,
    val id: Int,
    val requestedAt: Long,
    val sessionState: ValueState<Any?>,
    val noHours: Ref.BooleanRef,
) {
    suspend fun invoke(scope: CoroutineScope): EarbudClip? {
        val voice = StateFactory.mutableStateOf((sessionState.value as VoiceResolver).resolve(item) as String, StatePolicy.standard)
        @Suppress("UNCHECKED_CAST")
        val fetched = EarbudDownloadCoroutine(
            context, app, session, item, voice as MutableValueState<String>, id, requestedAt, EarbudFlags(noHours),
        ).download() ?: return null
        return EarbudClip(fetched.first, fetched.second)
    }
}
