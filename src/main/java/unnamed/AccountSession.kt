package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The signed-in account as the Settings screen reads it through the session (AutoVoiceSession's
 * user, email, accountNote, accountFlags, balance, identities): the fields of the account answer
 * AccountSyncManager shows, each kept as a state that follows it.
 */
object AccountSession {
    /** The account's user; id is null while signed out. */
    class User {
        @JvmField @Volatile var id: Any? = null
    }

    @JvmField val user = User()
    @JvmField val email: StateCell = AtomicStateRef(null)
    @JvmField val accountNote: StateCell = AtomicStateRef(null)
    @JvmField val accountFlags: StateCell = AtomicStateRef(null)
    /** A BalanceInfo: unlimited, or the whole hours left (null when unknown). */
    @JvmField val balance: StateCell = AtomicStateRef(null)
    /** The account's linked identities (LinkedIdentity: id, provider, display). */
    @JvmField val identities: StateCell = AtomicStateRef(emptyList<LinkedIdentity>())

    private var followed: AccountSyncManager? = null

    /** Follows sync's shown account from now on (once per manager; sync is the app's, observeAccountState). */
    @JvmStatic
    @Synchronized
    fun follow(sync: AccountSyncManager, scope: CoroutineScope) {
        if (followed === sync) return
        followed = sync
        scope.launch { observeAccountState(GaldaRioApp.get(), this) }
    }

    /** Takes one account answer (null: signed out) into the states. */
    @JvmStatic
    fun apply(json: JSONObject?) {
        user.id = json?.optString("user")?.ifBlank { null }
        email.value = json?.optString("email")?.ifBlank { null }
        // A JSON null is no note (optString would give "null").
        accountNote.value = listOf("accountNote", "account_note").firstNotNullOfOrNull { key ->
            if (json == null || json.isNull(key)) null else json.optString(key).ifBlank { null }
        }
        accountFlags.value = json?.opt("accountFlags") ?: json?.opt("account_flags")
        balance.value = 
            when {
                json == null -> null
                json.optBoolean("unlimited") -> BalanceInfo(true, null)
                json.has("balance") && !json.isNull("balance") -> BalanceInfo(false, json.optLong("balance") / 3600L)
                else -> BalanceInfo(false, null)
            }
        
        val list = ArrayList<LinkedIdentity>()
        val array = json?.optJSONArray("identities")
        if (array != null) {
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i) ?: continue
                // An identity is matched to its sign-in method by the provider ("google", ...).
                val provider = item.optString("provider")
                val display = item.optString("display").ifBlank { item.optString("email") }.ifBlank { null }
                list.add(LinkedIdentity(item.optString("id").ifBlank { provider }, provider, display))
            }
        }
        identities.value = list
    }
}
