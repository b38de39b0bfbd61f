package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import app.galdario.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Requests the voice audio and plays it; falls back to on-device speech when the request fails
 * for a reason that is not reported to the user.
 */
class TtsPlayCoroutine(
    @JvmField val app: GaldaRioApp,
    @JvmField val voice: MeetingEntity,
    @JvmField val appScope: AppScope,
    @JvmField val player: SpeechPlayer,
    @JvmField val item: SegmentEntity,
    @JvmField val text: String,
    @JvmField val language: String,
    @JvmField val notifier: LoadCoordinator,
    @JvmField val context: Context,
    @JvmField val voiceKey: String,
    @JvmField val noticeShown: StateCell,
    @JvmField val noticeState: StateCell,
    @JvmField val activeAudio: StateCell,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        val itemId = item.id
        try {
            val dl = app.backend().uploadManifest(voice.id, TranscriptJob(app, text, language, voiceKey, null, 13))
            Analytics.event("tts_play", "cloned" to if (dl.cloned) "y" else "n")
            // noticeShown is set before the launch, so the clone notice shows at most once while
            // it stays true.
            if (!dl.cloned && !(noticeShown.value as Boolean)) {
                noticeShown.value = true
                appScope.launch(block = CloneNoticeBlock(notifier, context, noticeState, null, 28, false))
            }
            player.playUrl(itemId, dl.url, PlaybackCallback(itemId, player, text, language))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            val inbox = e as? InboxException
            if (inbox != null) {
                val reason = inbox.reason
                // Code 0, no_hours and tts_unavailable fall through to on-device speech. Other
                // inbox errors clear the active audio and show the error instead.
                if (inbox.status != 0 && reason != "no_hours" && reason != "tts_unavailable") {
                    activeAudio.value = null
                    notifier.showMessage(ErrorMessages.describe(e, context, SessionKind.Generic))
                    return
                }
            }
            // Any non-inbox exception other than cancellation also ends here, including a failed cast or a failure in
            // speak.
            player.speak(itemId, text, language)
            Analytics.event("tts_play", "cloned" to "device")
            notifier.showMessage(context.getString(R.string.tts_fallback_note))
        }
    }
}
