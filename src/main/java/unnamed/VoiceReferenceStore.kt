package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The voice reference keys (the archive's object keys of uploaded speaker clips) assigned to each
 * meeting, kept in the prefs file voice_references: one JSON array of keys a meeting id.
 */
class VoiceReferenceStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("voice_references", Context.MODE_PRIVATE)

    /** Assigns key to meetingId (once; a key already assigned stays where it is) and returns the key. */
    @Synchronized
    fun assign(meetingId: String, key: String): String {
        val keys = prefs.getString(meetingId, null)?.let { JSONArray(it) } ?: JSONArray()
        for (i in 0 until keys.length()) {
            if (keys.optString(i) == key) return key
        }
        keys.put(key)
        prefs.edit().putString(meetingId, keys.toString()).apply()
        return key
    }
}

/** The account an archive backup currently works for (its accountId provider). */
class BackupAccount(private val backup: ArchiveBackup) {
    fun currentAccount(): String? = backup.accountId.get()
}

/** The account the backup works for, which an upload built for one account checks against. */
val ArchiveBackup.accountStore: BackupAccount
    get() = BackupAccount(this)

/** Posts body to the archive API with token on the IO pool (see [ArchiveBackup.post]). */
suspend fun ArchiveBackup.postJson(body: JSONObject, token: String): JSONObject =
    withContext(Dispatchers.IO) { post(body, token) }
