package unnamed

import android.content.Context
import java.util.Locale

/** The locale the app's resources are shown in. */
object LocaleProvider {
    @JvmStatic
    fun localeOf(context: Context): Locale {
        val locales = context.resources.configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }
}
