package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The recording language of the home screen: the active one (e), where each user's saved choice is
 * kept (b, set up by init) and that choice's key (a).
 */
object uj3 {
    @JvmField
    val e: MutableStateFlow<LanguageItem> = MutableStateFlow(LanguageItem(RecordingMode.AUTO, java.util.Locale.getDefault().language, null, false))

    @JvmField
    var b: SharedPreferences? = null

    @JvmStatic
    fun init(context: Context) {
        if (b == null) b = context.getSharedPreferences("recording_language", Context.MODE_PRIVATE)
    }

    /** The key of a user's saved recording language, or null without a user. */
    @JvmStatic
    fun a(user: String?): String? = of3.a(user)?.let { "recording_language_v1_" + it }
}
