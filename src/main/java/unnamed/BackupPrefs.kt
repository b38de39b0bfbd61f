package unnamed

import android.content.Context
import android.content.SharedPreferences

/** A state flow under the name the backup loops read it by (`.source.value`). */
class BackupFlowRef<T>(@JvmField val source: T)

/**
 * The backup status kept in prefs mn_backup: when the last backup succeeded (last_ok_at, 0 for
 * never) and the last failure (last_err_at and last_err_msg; at 0 there is none). The time of the
 * last success is also read as tokenFlow (the startup backup is skipped after one) and the pending
 * failure as enabledFlow (a failed backup is retried while it is set).
 */
class BackupPrefs(context: Context) {
    @JvmField
    val prefs: SharedPreferences =
        (context.applicationContext ?: context).getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmField
    val lastOkState = AtomicStateRef(prefs.getLong("last_ok_at", 0L))

    @JvmField
    val lastErrorState = FailureState(
        prefs.getLong("last_err_at", 0L).let { at ->
            val message = prefs.getString("last_err_msg", null)
            if (at > 0L && message != null) at to message else null
        }
    )

    @JvmField
    val tokenFlow = BackupFlowRef(lastOkState)

    @JvmField
    val enabledFlow = BackupFlowRef(lastErrorState)

    companion object {
        const val PREFS = "mn_backup"
    }
}
