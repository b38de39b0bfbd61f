package unnamed

import android.content.Context
import app.galdario.GaldaRioApp

/** The last language policy each account recorded with (encoded), used as the default of its next meeting. */
object LanguagePolicyStore {
    private const val PREFS = "mn_prefs"

    @JvmStatic
    fun save(accountId: String?, encoded: String) {
        val app = GaldaRioApp.instance ?: return
        app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("language_policy_" + (accountId ?: ""), encoded).apply()
    }

    @JvmStatic
    fun load(accountId: String?): String? =
        GaldaRioApp.instance?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            ?.getString("language_policy_" + (accountId ?: ""), null)
}
