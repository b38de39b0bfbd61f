package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import app.galdario.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Requests the voice audio and plays it; falls back to on-device speech when the request fails
 * for a reason that is not reported to the user.
 */
class TtsPlayCoroutine(
    @JvmField val app: GaldaRioApp,
    @JvmField val voice: VoiceProfile,
    @JvmField val appScope: AppScope,
    @JvmField val player: TtsPlayer,
    @JvmField val item: PlaybackItem,
    @JvmField val text: String,
    @JvmField val language: String,
    @JvmField val notifier: Notifier,
    @JvmField val context: Context,
    @JvmField val voiceKey: String,
    @JvmField val noticeShown: StateCell,
    @JvmField val noticeState: StateCell,
    @JvmField val activeAudio: StateCell,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        val itemId = item.id
        try {
            val db = app.archiveBackup()
            val dl = db.postMeeting(voice.id, TtsRequestBlock(app, text, language, voiceKey, null, 13)) as DownloadInfo
            Analytics.log("tts_play", "cloned" to if (dl.cloned) "y" else "n")
            // noticeShown is set before the launch, so the clone notice shows at most once while
            // it stays true.
            if (!dl.cloned && !(noticeShown.value as Boolean)) {
                noticeShown.value = true
                appScope.launch(block = CloneNoticeBlock(notifier, context, noticeState, null, 28, false))
            }
            player.speak(itemId, dl.audio, PlaybackCallback(player, item, text, language, 8))
        } catch (e: Exception) {
            val inbox = e as? InboxException
            if (inbox != null) {
                val reason = inbox.reason
                // Code 0, no_hours and tts_unavailable fall through to on-device speech. Other
                // inbox errors clear the active audio and show the error instead.
                if (inbox.code != 0 && reason != "no_hours" && reason != "tts_unavailable") {
                    activeAudio.value = null
                    notifier.show(describeError(e, context, SessionKind.Generic))
                    return
                }
            }
            // Any non-inbox exception also ends here, including a failed cast or a failure in
            // speak.
            player.speakOnDevice(itemId, text, language)
            Analytics.log("tts_play", "cloned" to "device")
            notifier.show(context.getString(R.string.tts_fallback_note))
        }
    }
}
