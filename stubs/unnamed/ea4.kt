// Stand-in for androidx.datastore.migrations.SharedPreferencesMigration under the names the code
// uses (ea4; SharedPreferencesMigration where the migration list is run): moves the keys of a
// SharedPreferences file into a data store. c is the context and d the prefs file name (both null
// when the prefs came from a producer), e the prefs (made on first use) and f the keys to migrate
// (null: all of them). The clean-up after a migration is SuspendStep kind 0.
package unnamed

import android.content.Context
import android.content.SharedPreferences

open class ea4(
    @JvmField val c: Context?,
    @JvmField val d: String?,
    @JvmField val e: Lazy<SharedPreferences>,
    keysToMigrate: Set<String>?,
    private val shouldRunMigration: suspend (Any?) -> Boolean,
    private val migrateBlock: suspend (SharedPreferencesView, Any?) -> Any?,
) {
    @JvmField val f: MutableSet<String>? = keysToMigrate?.toMutableSet()

    /** From a context and the name of its prefs file. */
    constructor(
        context: Context,
        name: String,
        keysToMigrate: Set<String>?,
        shouldRunMigration: suspend (Any?) -> Boolean,
        migrate: suspend (SharedPreferencesView, Any?) -> Any?,
    ) : this(context, name, lazy { context.getSharedPreferences(name, Context.MODE_PRIVATE) }, keysToMigrate, shouldRunMigration, migrate)

    val sharedPrefs: Lazy<SharedPreferences> get() = e

    val keySet: MutableSet<String>? get() = f

    /** Runs only when the caller's check agrees and the prefs still hold a key to migrate. */
    suspend fun shouldMigrate(currentData: Any?): Boolean {
        if (!shouldRunMigration(currentData)) {
            return false
        }
        val keys = f ?: return e.value.all.isNotEmpty()
        val prefs = e.value
        return keys.any { prefs.contains(it) }
    }

    suspend fun migrate(view: SharedPreferencesView, currentData: Any?): Any? = migrateBlock(view, currentData)
}

typealias SharedPreferencesMigration<T> = ea4
