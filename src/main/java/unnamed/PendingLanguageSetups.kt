package unnamed

import android.content.Context

/**
 * A recording language chosen on the language setup before the user's first start, kept per user
 * until the recording starts (AppHelpers.launchRecording reads and removes it).
 */
class PendingLanguageSetups(context: Context) {
    @JvmField
    val a = PrefsStore(context.getSharedPreferences("language_setup", Context.MODE_PRIVATE))

    /** The key of a user's pending setup, or null without a user. */
    fun b(user: String?): String? = of3.a(user)?.let { "pending_language_setup_v1_" + it }

    /** The user's pending language, or fallback when none is stored. */
    fun c(user: String?, fallback: LanguageItem): LanguageItem {
        val key = b(user) ?: return fallback
        return LanguageItem.decode(a.a.getString(key, null), fallback.code) ?: fallback
    }
}
