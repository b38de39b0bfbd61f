package unnamed

import android.content.SharedPreferences

/** Plain preferences as the language stores use them: a is the preferences, c removes a key. */
class PrefsStore(@JvmField val a: SharedPreferences) {
    fun c(key: String) {
        a.edit().remove(key).commit()
    }
}
