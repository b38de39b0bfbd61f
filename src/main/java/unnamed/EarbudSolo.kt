package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.galdario.GaldaRioApp
import app.galdario.R
import kotlinx.coroutines.CoroutineScope

/**
 * Solo earbud mode on the live screen: the top bar's Solo mode button switches it on (only while
 * earbuds are connected, ViewActionInvoker case 13) and off; while it is on, each line that settles
 * is spoken into the earbuds by [EarbudPlaybackCoroutine] with its own player. The loop switches
 * solo off when the earbuds go or the hours run out.
 */
object EarbudSolo {
    @JvmStatic
    fun soloButton(session: AutoVoiceSession, composer: Any?) {
        val c = composer as Composer
        c.startReplaceGroup(-1388270841)
        val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context
        var solo = c.rememberedValue()
        if (solo === Slots.empty) {
            solo = StateFactory.mutableStateOf(false, StatePolicy.standard)
            c.updateRememberedValue(solo)
        }
        @Suppress("UNCHECKED_CAST")
        val on = solo as ValueState<Boolean>
        SessionUi.textButton(
            ViewActionInvoker(context, 13, on),
            StringResources.getString(if (on.value) R.string.aud_solo_off else R.string.aud_solo, c),
            c,
        )
        val active = on.value
        val effect: suspend (CoroutineScope) -> Unit = { scope ->
            if (active) {
                val app = context.applicationContext as GaldaRioApp
                val player = SpeechPlayer(app)
                // The voice of a line is the one its Play button asks for: its speaker's, once kept.
                val voices = StateFactory.mutableStateOf(VoiceResolver { item -> session.voiceFor(item.speaker, "seg-" + item.id) }, StatePolicy.standard)
                try {
                    @Suppress("UNCHECKED_CAST")
                    val switchOff = object : Clock2 {
                        override fun invoke(): Any {
                            on.value = false
                            return Unit
                        }
                    }
                    EarbudPlaybackCoroutine(session, app, switchOff, player, voices as ValueState<Any?>, app)
                        .invoke(scope)
                } finally {
                    player.onFinished = null
                    player.release()
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        EffectsKit.launchedEffect(c, effect as (Any?, Any?) -> Any?, active)
        c.endReplaceGroup()
    }
}
