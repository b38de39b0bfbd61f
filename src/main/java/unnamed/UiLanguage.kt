package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** The language the app's screens are shown in (prefs mn_prefs app_language), or null for the device's. */
object UiLanguage {
    @JvmField val code = MutableStateFlow<String?>(null)

    @JvmStatic
    fun load(context: Context) {
        val stored = context.getSharedPreferences("mn_prefs", Context.MODE_PRIVATE).getString("app_language", "")
        code.value = stored?.takeUnless { it.isBlank() }
    }
}
