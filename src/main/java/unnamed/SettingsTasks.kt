package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The Settings screen's background steps, launched in the screen's scope (failures shown in its snackbar). */
object SettingsTasks {
    /** Saves a note template (id 0: a new one), then runs onDone; a failure shows failureMessage. */
    @JvmStatic
    fun saveTemplate(scope: CoroutineScope, templates: TemplateStore, id: Long, name: String, instructions: String,
                     host: LoadCoordinator?, failureMessage: String, onDone: () -> Unit): Job = scope.launch {
        val result = runCatching { templates.save(id, name, instructions) }
        if (result.isSuccess) onDone() else host?.showMessage(failureMessage)
    }

    /** Deletes a note template, then runs onDone. */
    @JvmStatic
    fun deleteTemplate(scope: CoroutineScope, templates: TemplateStore, id: Long, host: LoadCoordinator?, failureMessage: String,
                       onDone: () -> Unit): Job = scope.launch {
        val result = runCatching { templates.delete(id) }
        if (result.isSuccess) onDone() else host?.showMessage(failureMessage)
    }

    /** "Back up now" (restore false) or "Restore from account" (restore true); a failure's message is shown in host. */
    @JvmStatic
    fun runBackup(scope: CoroutineScope, backup: BackupManager, restore: Boolean, host: LoadCoordinator, fallbackMessage: String): Job =
        scope.launch {
            val result = runCatching { if (restore) backup.restore() else backup.backupNow() }
            val error = result.exceptionOrNull()
            if (error != null) host.showMessage(error.message ?: fallbackMessage)
        }

    /**
     * The partner program dashboard of the signed-in account (op partner_dashboard) into target;
     * null when signed out, not a partner, or the load failed.
     */
    @JvmStatic
    suspend fun loadPartner(app: app.galdario.GaldaRioApp, target: MutableValue) {
        val token = app.accountSyncManager().token()
        if (token == null) {
            target.value = null
            return
        }
        val json = runCatching { app.getApi().call("partner_dashboard", token) }.getOrNull()
        if (json == null) {
            target.value = null
            return
        }
        val currencies = ArrayList<Any?>()
        val array = json.optJSONArray("currencies")
        if (array != null) for (i in 0 until array.length()) currencies.add(array.opt(i))
        target.value = 
            PartnerProgramDashboard(
                json.optString("display_name"), json.optString("url"), json.optInt("basis_points"),
                json.optBoolean("active"), json.optInt("signups"), currencies,
            )
        
    }

    /** Shows message in host. */
    @JvmStatic
    fun show(scope: CoroutineScope, host: LoadCoordinator, message: String): Job = scope.launch { host.showMessage(message) }
}
