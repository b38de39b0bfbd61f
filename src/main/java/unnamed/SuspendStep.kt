/*
 * Runs one of three suspend actions chosen by kind, casting target to the type that kind expects.
 * Kind 0 removes migrated keys from SharedPreferences, kind 1 returns s7.j(), and any other kind
 * returns f0() on the w6 held by an xb5.
 */
package unnamed

class SuspendStep(private val kind: Int, private val target: Any?) : suspend () -> Any? {
    /** The form the callers build, with the (unused) completion between kind and target. */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, target: Any?) : this(kind, target)

    override suspend fun invoke(): Any? = run()

    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val migration = target as ea4
                val editor = migration.e.value.edit()
                val keys = migration.f
                // A null key set clears the whole editor rather than removing single keys.
                if (keys == null) {
                    editor.clear()
                } else {
                    for (key in keys) {
                        editor.remove(key)
                    }
                }
                // A failed commit logs and returns null, leaving keys untouched; success goes on
                // and ends with Unit.
                if (!editor.commit()) {
                    b61.g("Unable to delete migrated keys from SharedPreferences.")
                    return null
                }
                // ca4.a runs only once the preferences hold no entries at all.
                if (migration.e.value.all.isEmpty()) {
                    ca4.a(migration.c, migration.d)
                }
                keys?.clear()
                return Unit
            }
            1 -> return (target as s7).j()
            else -> return ((target as xb5).j as w6).f0()
        }
    }
}
