package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.galdario.GaldaRioApp
import app.galdario.R
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The email confirmation after a provider sign-in: while the signed-in account's email is not confirmed
 * (email_verified false), a dialog over every screen holds the claim form (ClaimFormContent: the code the
 * backend sent to the email, with its message and error), Continue, which checks the code
 * (SubmitReportJob.verifyEmail), and Send, which asks for a new one (MultiStateSuspendLambda case 6).
 */
object EmailClaimDialog {
    @JvmStatic
    fun content(composer: ag0) {
        val app = GaldaRioApp.get()
        val account = StateCollectors.collect(app.accountSync().accountFlow, composer).value as JSONObject?
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val remembered = composer.rememberedValue()
        val scope = (if (remembered === ComposerKeys.EMPTY) ComposeHelpers.scopeHolder(UiEffects.compositionContext(composer), composer)
            else remembered) as ScopeHolder
        val code = LoginScreen.remember(composer, "") as ValueHolder
        val error = LoginScreen.remember(composer, null) as ValueHolder
        val busy = LoginScreen.remember(composer, false) as ValueHolder
        val message = LoginScreen.remember(composer, null) as ValueHolder
        if (account == null || account.optBoolean("email_verified", true) || account.optString("email").isBlank()) return
        val verify = Clock2 {
            busy.value = true
            scope.scope.launch {
                // verifyEmail reads no report field; the backend knows the account by its token.
                SubmitReportJob(app.aiService(), 0L, "", "", SectionKind.SUMMARY, "", null)
                    .verifyEmail(app, context, code as ValueState<String>, message as ValueState<String?>, error as ValueState<String?>,
                        busy as ValueState<Boolean>)
            }
        }
        val resend = Clock2 {
            busy.value = true
            scope.scope.launch { MultiStateSuspendLambda(app, context, code, message, error, busy, null).invoke(this) }
        }
        val idle = busy.value != true
        UiWidgets.alertDialog({ Unit }, button(verify, idle, R.string.continue_action), null, button(resend, idle, R.string.send), null,
            ClaimFormContent(code, error, busy, message, 3), null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
    }

    private fun button(onClick: Clock2, enabled: Boolean, label: Int): (Any?, Any?) -> Any? =
        { composer, _ ->
            ComposableFactory.textButton(onClick, null, enabled, null, null, null, LoginTexts.label(label), composer as ag0, 0, 0)
            Unit
        }
}
