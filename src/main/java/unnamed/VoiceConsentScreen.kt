package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.galdario.GaldaRioApp
import app.galdario.R

/**
 * The speaker-voice consent prompt (route "voices", opened once a recording by the live screen's
 * StateChangeEffect): what keeping voices is for, Allow and Not now. Either answer is kept with
 * the meeting and goes back to the live screen; Back leaves the question open.
 */
object VoiceConsentScreen {
    @JvmStatic
    fun content(navigator: p33, composer: ag0) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val answer = { accepted: Boolean ->
            GaldaRioApp.get().session().answerAutoVoiceConsent(accepted)
            navigator.l()
            Unit
        }
        Scaffolds.scaffold(
            null,
            { c: Any?, _: Any? ->
                AppBars.topAppBar(context.getString(R.string.tts_voices_title), null, ComposableLambdas(10) { navigator.l() },
                    null, 0f, null, null, c as ag0, 0, 10)
                Unit
            },
            null, null, null, 0, 0L, 0L, null,
            { c: Any?, _: Any? ->
                LazyLists.column(null, null, null, false, null, null, null, true, { s: Any? ->
                    (s as LazyListScope).item("consent", null, { c2: Any?, _: Any? ->
                        val composer2 = c2 as ag0
                        DocumentsScreen.text(context.getString(R.string.tts_voices_body), composer2)
                        DocumentsScreen.button(R.string.voice_consent_allow, true, { answer(true) }, composer2)
                        DocumentsScreen.button(R.string.voice_consent_decline, true, { answer(false) }, composer2)
                        Unit
                    })
                    Unit
                }, c as ag0, 0, 1)
                Unit
            },
            composer, 0, 0,
        )
    }
}
