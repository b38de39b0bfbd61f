package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * The account store: the [AccountSyncManager] of this installation together with the accounts
 * saved on it ([AccountRecord] entries under [accountKey]). The session and the saved accounts
 * share one preferences file and one lock, so a session replacement and its account entry are
 * written together.
 */
class AccountStore(context: Context, api: BackendApi?, scope: CoroutineScopeHolder) : AccountSyncManager(context, api, scope) {

    /** Told when the session credential was replaced; null while nobody listens. */
    @JvmField
    var refreshSignal: SessionSignal? = SessionSignal()

    /** The saved account with id, or null. */
    fun findAccount(accountId: String): AccountRecord? = decode(prefs().getString(accountKey(accountId), null))

    /** Makes state the current session (after its credential was written). */
    fun setSession(state: TokenInfo) {
        applySession(state)
    }

    companion object {
        /** The preference key of a saved account. */
        @JvmStatic
        fun accountKey(accountId: String): String = "account_record_$accountId"

        /** The stored form of a saved account. */
        @JvmStatic
        fun encode(record: AccountRecord): String =
            JSONObject()
                .put("v", 1)
                .put("accountId", record.accountId)
                .put("revision", record.revision)
                .put("email", record.email ?: JSONObject.NULL)
                .put("displayName", record.displayName ?: JSONObject.NULL)
                .put("savedAt", record.savedAt)
                .put("stored", record.stored)
                .toString()

        /** A stored account, or null when there is none or it cannot be read. */
        @JvmStatic
        fun decode(text: String?): AccountRecord? {
            if (text == null) return null
            val json = runCatching { JSONObject(text) }.getOrNull() ?: return null
            val id = json.optString("accountId")
            if (id.isBlank()) return null
            return AccountRecord(
                id,
                json.optLong("revision"),
                if (json.isNull("email")) null else json.optString("email"),
                if (json.isNull("displayName")) null else json.optString("displayName"),
                json.optLong("savedAt"),
                json.optBoolean("stored"),
            )
        }
    }
}
