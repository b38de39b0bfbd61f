// Stand-in for androidx.datastore.migrations.SharedPreferencesView: read access to the keys of a
// SharedPreferences file that a migration moves (keySet null: every key).
package unnamed

import android.content.SharedPreferences

class SharedPreferencesView(private val prefs: SharedPreferences, private val keySet: Set<String>?) {
    private fun checkKey(key: String): String {
        check(keySet == null || key in keySet) { "Can't access key outside migration: $key" }
        return key
    }

    fun contains(key: String): Boolean = prefs.contains(checkKey(key))

    fun getString(key: String, defValue: String? = null): String? = prefs.getString(checkKey(key), defValue)

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(checkKey(key), defValue)

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(checkKey(key), defValue)

    fun getLong(key: String, defValue: Long): Long = prefs.getLong(checkKey(key), defValue)

    fun getAll(): Map<String, Any?> = prefs.all.filter { (key, _) -> keySet == null || key in keySet }
}
