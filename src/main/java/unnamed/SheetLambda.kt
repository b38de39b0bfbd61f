package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import app.galdario.R
import kotlinx.coroutines.launch

/**
 * Two lambdas of the Settings screen. Kind 8, the summary language sheet's content, (scope,
 * composer, changed): "Same as app language", then each language; a pick stores it and closes the
 * sheet (a failed write is shown in the snackbar). Kind 7, the profile credentials dialog's submit,
 * (email, new password, current password): sends them (a blank one is left as it is), takes the
 * account answer, closes the dialog and shows the outcome.
 */
class SheetLambda private constructor(
    private val kind: Int,
    private val language: ValueHolder?,
    private val scope: UiScope,
    private val app: GaldaRioApp?,
    private val context: Context,
    private val dialogOpen: MutableValue,
    private val messages: MessageHost,
) : Action3 {

    constructor(language: ValueHolder, scope: UiScope, context: Context, pickerOpen: MutableValue, messages: MessageHost, kind: Int) :
        this(kind, language, scope, null, context, pickerOpen, messages)

    constructor(scope: UiScope, app: GaldaRioApp, messages: MessageHost, context: Context, dialogOpen: MutableValue, kind: Int) :
        this(kind, null, scope, app, context, dialogOpen, messages)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind == 7) {
            submit(p1 as String, p2 as String, p3 as String)
        } else {
            languages(p2 as ag0)
        }
        return Unit
    }

    private fun languages(composer: ag0) {
        val selected = language!!.value as String?
        option(composer, UiText.string(R.string.same_as_app_language, composer), "", selected)
        for (item in LanguageCatalog.allLanguages) {
            val choice = item as Language
            option(composer, choice.name, choice.iso, selected)
        }
    }

    private fun option(composer: ag0, label: String, code: String, selected: String?) {
        WidgetNodes.emit(composer, "RadioButton", null, label, code == (selected ?: ""), true, of1 {
            val stored = AppSettings.update(AppSettings.summaryLanguage, code)
            dialogOpen.value = false
            if (!stored) SettingsTasks.show(scope, messages, context.getString(R.string.term_save_failed))
            Unit
        }, null, null, null)
    }

    private fun submit(email: String, newPassword: String, current: String) {
        val application = app!!
        scope.launch {
            val sync = application.accountSyncManager()
            val result = runCatching {
                application.getApi().updateProfile(sync.token(), email.trim().ifBlank { null }, newPassword.ifEmpty { null }, current)
            }
            result.getOrNull()?.let { sync.applyAccount(it) }
            dialogOpen.value = false
            val error = result.exceptionOrNull()
            val message = when {
                error == null -> context.getString(R.string.profile_saved)
                error is InboxException && error.code == "wrong_current_password" -> context.getString(R.string.wrong_current_password)
                else -> error.message ?: context.getString(R.string.sign_in_failed)
            }
            messages.showMessage(message)
        }
    }
}
