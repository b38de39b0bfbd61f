package unnamed

import android.content.Context

/**
 * The two functions a [SettingsStore] gives its preferences data store; kind picks one.
 * Kind 0, the corruption handler: unreadable stored settings are replaced by empty ones.
 * Kind 1, produceMigrations: a SharedPreferencesMigration (ea4): the settings of the SharedPreferences file of the store's name are
 * moved into the store (every key, each under its own name), once; the migration's clean-up then
 * removes them from the file.
 */
class SettingsStoreFunction(@JvmField val store: SettingsStore, @JvmField val kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> PreferenceSnapshot()
        1 -> listOf(
            ea4(
                p1 as Context,
                store.name,
                null,
                { _: Any? -> true },
                { view: SharedPreferencesView, current: Any? ->
                    val editor = (current as PreferenceSnapshot).toMutablePreferences()
                    for ((key, value) in view.getAll()) {
                        val prefKey = PrefKey(key)
                        // A value already in the store wins over the old file's.
                        if (value != null && !editor.contains(prefKey)) {
                            editor.set(prefKey, if (value is Set<*>) value.toSet() else value)
                        }
                    }
                    editor.toPreferences()
                },
            ),
        )
        else -> throw IllegalStateException("SettingsStoreFunction kind $kind")
    }
}
