package unnamed

import android.content.Context
import app.galdario.GaldaRioApp

/** Remembers, per live session, how much was recorded (ms), so a restarted app can resume the count. */
object SessionMetadataStore {
    private const val PREFS = "mn_session_meta"

    @JvmStatic
    fun save(sessionKey: String, recordedMs: Long) {
        val app = GaldaRioApp.instance ?: return
        app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(sessionKey, recordedMs).apply()
    }

    @JvmStatic
    fun load(sessionKey: String): Long? {
        val app = GaldaRioApp.instance ?: return null
        val prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return if (prefs.contains(sessionKey)) prefs.getLong(sessionKey, 0L) else null
    }
}
