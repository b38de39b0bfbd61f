package unnamed

import android.content.Context

/**
 * The transcript's play button of a segment (the callback is given the segment): the segment's
 * translation (else its own text, as edited) is spoken on the device; a second press while that
 * segment is being spoken stops it. Only the speech player is used here; the other values are
 * what the meeting screen hands every playback action.
 */
class PlaybackLambda(
    @JvmField val player: SpeechPlayer,
    @JvmField val app: android.app.Application,
    @JvmField val scope: CoroutineScopeHolder,
    @JvmField val panelState: PanelState?,
    @JvmField val durationState: ValueState<*>,
    @JvmField val snackbar: LoadCoordinator,
    @JvmField val context: Context,
    @JvmField val meeting: ValueState<*>,
    @JvmField val playing: ValueState<*>,
    @JvmField val speakers: ThemeSpec,
    @JvmField val seekState: ValueState<*>,
    @JvmField val speedState: ValueState<*>,
) : Callback2, LambdaHolder {
    override fun invoke(value: Any?): Any? {
        val segment = value as SegmentEntity? ?: return Unit
        if (player.pendingPosition == segment.id) {
            player.stopPlayback()
            return Unit
        }
        val text = (segment.editedTranslationText ?: segment.translationText)?.takeIf { it.isNotBlank() }
            ?: (segment.editedSourceText ?: segment.sourceText)
        if (text.isNullOrBlank()) return Unit
        player.speak(segment.id, text, "segment-${segment.id}")
        return Unit
    }
}
