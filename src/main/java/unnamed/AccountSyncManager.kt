package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import java.security.SecureRandom
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation as KotlinContinuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The signed-in account of this installation and everything that changes it: password, browser
 * and Google sign-in, access links, email codes, linked identities, the trial claim, switching
 * between saved accounts and signing out, and the dirty markers of settings that still have to
 * reach the backend.
 *
 * The session is kept in the account preferences (mn_account): account_token, account_username,
 * account_auth_revision, account_json (the last account answer), saved_accounts and device_id.
 * [accountState] is the current credential snapshot (TokenInfo type 0): the account's user in
 * token, the session credential in appVersion, and the auth revision in timestamp. Every change of account runs through [revisionGuard]: it
 * refuses a second change while one runs (IN_PROGRESS) and a change begun under an older
 * revision (STALE), and each change moves the revision on.
 */
open class AccountSyncManager(
    context: Context,
    /** The backend; null when accounts are not configured in this build. */
    @JvmField val api: BackendApi?,
    /** Where background account work runs (the app's scope). */
    @JvmField val scope: CoroutineScopeHolder,
    /** Opens the account preferences (mn_account). */
    private val prefsSource: () -> Any?,
) : RetryState, w6 {
    @JvmField val appContext: Context = context.applicationContext ?: context

    /** With the account preferences of this build (mn_account, encrypted). */
    constructor(context: Context, api: BackendApi?, scope: CoroutineScopeHolder) :
        this(context, api, scope, { securePrefs(context, "mn_account") })

    /** Guards the settings markers in [prefs]. */
    @JvmField val lock = Any()

    private val accountPrefs: SharedPreferences by lazy { prefsSource() as SharedPreferences }

    fun prefs(): SharedPreferences = accountPrefs

    fun preferences(): SharedPreferences = accountPrefs

    /** The current credentials: token, user (state version) and auth revision. */
    @JvmField
    @Volatile
    var accountState: TokenInfo = readState()

    /** Serialises account changes; its token is the auth revision. */
    @JvmField val revisionGuard: RequestGuard = RequestGuard(accountState.timestamp)

    /** True while an account change runs. */
    val isBusy: StateFlow<Boolean> get() = revisionGuard.busyState

    /** The same, as the finish of a browser sign-in waits on it. */
    val sessionEvents: StateFlow<Boolean> get() = revisionGuard.busyState

    /** The owner whose local data (meetings) this installation holds. */
    @JvmField
    @Volatile
    var localOwner: String? = null

    /** A sign-in that still waits for its local data to be adopted. */
    @JvmField
    @Volatile
    var pendingSession: Any? = null

    /** The settings push running for the current account, if any. */
    @JvmField
    @Volatile
    var pendingSignInJob: ReferenceCountedPool? = null

    /** The backup revision of the settings this device last agreed with the backend. */
    @JvmField
    @Volatile
    var settingsRevision: Long = 0L

    /** Whether the settings shown are the backend's latest. */
    @JvmField val settingsFreshFlow: StateCell = StateFlows.newStateFlow(false)

    /** The sync settings of this installation (kept in the account preferences). */
    val settings: SyncSettings by lazy { SyncSettings(accountPrefsOrNull()) }

    /**
     * guestMode (pref guest_mode, off unless set): the app is used as a guest, so the backend's
     * settings are pulled only for a session user who has a saved account.
     */
    class SyncSettings(private val prefs: SharedPreferences?) {
        @JvmField val guestMode: kotlinx.coroutines.flow.MutableStateFlow<Boolean> =
            kotlinx.coroutines.flow.MutableStateFlow(prefs?.getBoolean("guest_mode", false) ?: false)

        fun setGuestMode(enabled: Boolean) {
            guestMode.value = enabled
            prefs?.edit()?.putBoolean("guest_mode", enabled)?.apply()
        }
    }

    /** The signed-in user's name, or null. */
    @JvmField val usernameFlow = Signal(null)

    /** The last account message for the settings screen (a sync result or failure), or null. */
    @JvmField val errorFlow = Signal(null)

    /** The account's sign-in state; null until known. */
    @JvmField val signInStateFlow: ValueStateFlow<Any?> = StateFlows.newStateFlow(null)

    /** Status lines of the last settings sync. */
    @JvmField val statusFlow: ValueStateFlow<Any?> = StateFlows.newStateFlow(emptyList<Any?>())

    /** The last account answer (JSON), or null while signed out. */
    @JvmField val accountFlow: ValueStateFlow<Any?> = StateFlows.newStateFlow(null)

    /** Seconds of hours left, as the backend last reported them; null when unknown. */
    @JvmField val balanceFlow: ValueStateFlow<Any?> = StateFlows.newStateFlow(null)

    /** The failure of the last access link redeemed from a delivered link, or null. */
    @JvmField val accessLinkError: ValueStateFlow<Any?> = StateFlows.newStateFlow(null)

    /** Told the account's user whenever the signed-in account changes (null on sign-out). */
    @JvmField
    var identityBinder: IdentityBinder = IdentityBinder { }

    /** Receives the user an installation's data belongs to. */
    fun interface IdentityBinder {
        fun bind(user: String?)
    }

    /** A state that screens read and account code sets from any thread. */
    class Signal(initial: Any?) : AtomicStateRef(initial) {
        fun assign(value: Any?) {
            this.value = value
        }

        fun emit(value: Any?) {
            this.value = value
        }
    }

    init {
        val state = accountState
        localOwner = accountPrefsOrNull()?.getString("local_data_account_owner", null)
        usernameFlow.assign(state.token as String?)
        signInStateFlow.value = SignInState(state.token as String?, false)
        accountPrefsOrNull()?.getString("account_json", null)?.let { text ->
            runCatching { JSONObject(text) }.getOrNull()?.let { applyAccount(it) }
        }
        if (api != null) {
            scope.launch {
                AccessLinkStore.pendingCode.collect { value -> (value as? String)?.let { redeemPendingAccessLink(it) } }
            }
        }
    }

    /**
     * Redeems a delivered access link (AccessLinkStore.pendingCode); while someone is signed in,
     * this switches to the link's account, and the account left stays saved for switching back. A
     * link the backend has used already posts the "already used" notice.
     */
    suspend fun redeemPendingAccessLink(code: String) {
        try {
            accessLinkError.value = null
            redeemAccessLink(code)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.warn("account", "access link not redeemed: ${e.message}")
            accessLinkError.value = e
            if ((e as? InboxException)?.code == "link_used") AccessLinkStore.refresh()
        } finally {
            AccessLinkStore.pendingCode.compareAndSet(code, null)
        }
    }

    private fun accountPrefsOrNull(): SharedPreferences? = runCatching { accountPrefs }.getOrNull()

    private fun readState(): TokenInfo {
        val prefs = accountPrefsOrNull() ?: return TokenInfo(0, 0L, null, null)
        val token = prefs.getString("account_token", null)
        val user = prefs.getString("account_username", null)
        val revision = prefs.getLong("account_auth_revision", 0L)
        return if (token != null && user != null) TokenInfo(0, revision, user, token) else TokenInfo(0, revision, null, null)
    }

    // The signed-in account.

    /** accountState, for callers that read it through a getter. */
    @JvmName("getAccountState")
    fun currentAccountState(): TokenInfo = accountState

    fun isSignedIn(): Boolean = accountState.token != null && accountState.appVersion != null

    /** Whether the cloud engine can be used: someone is signed in and no change is running. */
    fun isReady(): Boolean = isSignedIn() && !revisionGuard.busyState.value

    /** The session token, or null while signed out. */
    fun token(): String? = accountState.appVersion as String?

    /** The signed-in user, or null. */
    fun username(): String? = accountState.token as String?

    /** The last account answer, or null. */
    fun account(): JSONObject? = accountFlow.value as JSONObject?

    /** The signed-in account as the settings screen shows it, or null. */
    fun accountInfo(): AccountInfo? {
        val json = account() ?: return null
        val localDay = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        return AccountInfo(
            json.optString("user"),
            json.optString("email").ifBlank { null },
            if (json.has("since") && !json.isNull("since")) json.optLong("since") else null,
            json.optString("source").ifBlank { null },
            json.optBoolean("unlimited"),
            // The backend counts in seconds, as it does the balance; the screen shows hours.
            json.optLong("granted") / 3600L,
            json.optLong("used") / 3600L,
            // Each day's use: the seconds the history's spends took (negative entries), by local day, in minutes.
            json.optJSONArray("history").let { h -> (0 until (h?.length() ?: 0)).mapNotNull { h!!.optJSONObject(it) } }
                .filter { it.optLong("seconds") < 0L }
                .groupBy { localDay.format(java.util.Date(it.optLong("at") * 1000L)) }
                .toSortedMap().map { (day, spends) -> UsageDay(day, ((spends.sumOf { -it.optLong("seconds") } + 59L) / 60L).toInt()) },
        )
    }

    /** This installation's device id, made once. */
    fun deviceId(): String = synchronized(lock) {
        val prefs = accountPrefs
        prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("device_id", it).commit()
        }
    }

    /** The app's language tag, as the backend wants it. */
    fun locale(): String = Locale.getDefault().toLanguageTag()

    /** The device's name, as another device sees it when asked to take over. */
    fun deviceName(): String = (Build.MODEL ?: "").ifBlank { "Android" }

    private fun requireApi(): BackendApi = api ?: throw UnrecoverableException("Accounts are not configured in this build.")

    private fun requireToken(): String = token() ?: throw InboxException(401, "bad_token", null)

    // Sign-in.

    /** A one-time challenge for a password sign-in. */
    suspend fun fetchChallenge(client: BackendApi): AuthChallenge = client.authChallenge()

    /** A nonce for a browser sign-in: its id goes to the backend with its verifier. */
    fun oauthNonce(): OAuthNonce {
        val bytes = ByteArray(24)
        SecureRandom().nextBytes(bytes)
        val verifier = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return OAuthNonce(UUID.randomUUID().toString(), verifier)
    }

    /**
     * Signs in with a user name (or email) and password. Blank fields and wrong credentials fail
     * with the backend's error (InboxException: bad_credentials, too_many_attempts, ...).
     */
    suspend fun signIn(username: String, password: String) {
        val api = requireApi()
        val user = username.trim()
        if (user.isEmpty() || password.isEmpty()) throw InboxException(400, "bad_credentials", null)
        signInWith { CredentialFetcher(this, api, user, password, deviceId(), locale()).invoke() }
    }

    /**
     * Redeems a referral reward the account was granted: the backend records the event as taken
     * (referral_acknowledge). Does nothing while signed out; a failure is logged.
     */
    fun redeem(eventId: String): Any? {
        val api = api ?: return null
        val token = token() ?: return null
        return scope.launch {
            try {
                api.acknowledgeReferral(token, eventId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.warn("account", "referral reward not redeemed: ${e.message}")
            }
        }
    }

    /** Signs in with an access link's code. */
    suspend fun redeemAccessLink(code: String) {
        val api = requireApi()
        signInWith { api.redeemAccessLink(code) }
    }

    /** Signs in with a Google id token. */
    suspend fun signInWithGoogle(idToken: String, nonceId: String?) {
        val api = requireApi()
        signInWith { api.googleSignIn(idToken, nonceId) }
    }

    /**
     * Finishes a browser sign-in begun at auth revision expectedRevision; fails STALE when the
     * account changed since.
     */
    suspend fun finishSignIn(expectedRevision: Long, code: String, verifier: String, state: String) {
        val api = requireApi()
        try {
            signInWith(expectedRevision) { api.finishOauth(code, verifier, state, null) }
        } catch (e: InboxException) {
            throw ApiException.from(e, "oauth_finish")
        }
    }

    /** Finishes linking a browser identity to the signed-in account. */
    suspend fun finishLink(expectedRevision: Long, code: String, verifier: String, state: String) {
        val api = requireApi()
        val token = requireToken()
        var answer: AuthResult? = null
        try {
            revisionGuard.runExclusive(expectedRevision, { next -> answer?.let { applyAccount(it.account) }; bumpRevision(next) }) {
                answer = api.finishOauth(code, verifier, state, token)
            }
        } catch (e: InboxException) {
            throw ApiException.from(e, "oauth_finish")
        }
    }

    /** The session stays, under the next auth revision (after a link). */
    private fun bumpRevision(next: Long) {
        val state = accountState
        accountPrefs.edit().putLong("account_auth_revision", next).commit()
        applySession(TokenInfo(0, next, state.token as String?, state.appVersion as String?))
    }

    /**
     * Runs one sign-in: fetch runs while the guard is held; its session is committed as the guard
     * moves to the next revision, unless the account changed meanwhile.
     */
    private suspend fun signInWith(expectedRevision: Long = accountState.timestamp, fetch: suspend () -> AuthResult) {
        var result: AuthResult? = null
        revisionGuard.runExclusive(expectedRevision, { next -> result?.let { commitSession(it.token, it.account, next) } }) {
            result = fetch()
        }
        afterSessionChange()
    }

    /** Makes token the current session at revision; under the guard's lock. */
    private fun commitSession(token: String, account: JSONObject, revision: Long) {
        val user = account.optString("user").ifBlank { account.optString("email") }
        if (user.isBlank()) throw InboxException(200, "bad_response", account)
        val saved = savedAccountsJson().let { list ->
            val kept = JSONArray()
            for (i in 0 until list.length()) {
                val entry = list.optJSONObject(i) ?: continue
                if (entry.optString("user") != user) kept.put(entry)
            }
            kept.put(JSONObject().put("user", user).put("token", token).put("email", account.optString("email")))
        }
        val committed = synchronized(lock) {
            accountPrefs.edit()
                .putString("account_token", token)
                .putString("account_username", user)
                .putLong("account_auth_revision", revision)
                .putString("account_json", account.toString())
                .putString("saved_accounts", saved.toString())
                .commit()
        }
        if (!committed) throw IllegalStateException("Could not persist the account session.")
        val state = TokenInfo(0, revision, user, token)
        adoptLocalData(user, state)
        applyAccount(account)
    }

    /** The local data now belongs to user; the flows show the new account. */
    private fun adoptLocalData(user: String, state: TokenInfo) {
        identityBinder.bind(user)
        if (localOwner != user) {
            val written = accountPrefs.edit()
                .putString("local_data_account_owner", user)
                .remove("local_data_account_adoption_approved")
                .commit()
            if (written) localOwner = user else AppLogger.warn("account", "Could not persist the local archive owner.")
        }
        pendingSession = null
        settingsFreshFlow.updateState(null, false)
        applySession(state)
        usernameFlow.assign(user)
        statusFlow.updateState(null, emptyList<Any?>())
        errorFlow.assign(null)
    }

    /** Makes state the current credentials. */
    fun applySession(state: TokenInfo) {
        accountState = state
        signInStateFlow.value = SignInState(state.token as String?, false)
    }

    /** Takes the account's email (and nothing else) into the shown account. */
    fun applyUserState(email: String?, unused: Any?) {
        val json = account() ?: return
        if (email != null) accountFlow.value = JSONObject(json.toString()).put("email", email)
    }

    /** The account answer becomes the shown account and balance. */
    fun applyAccount(account: JSONObject) {
        val shown = JSONObject(account.toString())
        shown.remove("token")
        accountFlow.value = shown
        if (shown.has("balance") && !shown.isNull("balance")) balanceFlow.value = shown.optLong("balance")
        else if (shown.optBoolean("unlimited")) balanceFlow.value = null
        runCatching { accountPrefs.edit().putString("account_json", shown.toString()).apply() }
    }

    /** Seconds left as a live session or AI job reported them. */
    fun updateBalanceRemaining(seconds: Long?) {
        balanceFlow.value = seconds
        val json = account() ?: return
        if (seconds != null) accountFlow.value = JSONObject(json.toString()).put("balance", seconds)
    }

    /** A balance reported with a settings sync. */
    fun saveBalance(balance: Any?) {
        when (balance) {
            is Number -> updateBalanceRemaining(balance.toLong())
            null -> Unit
            else -> AppLogger.info("account", "balance update ignored")
        }
    }

    /** Work after the signed-in account changed. */
    private fun afterSessionChange() {
        scope.launch {
            runCatching { refreshAccount() }.onFailure {
                if (it is CancellationException) throw it
                AppLogger.warn("account", "account refresh failed: ${it.message}")
            }
        }
    }

    /** Asks the backend for the signed-in account and shows it. A rejected token signs out. */
    suspend fun refreshAccount(): JSONObject? {
        val api = api ?: return null
        val state = accountState
        val token = state.appVersion as String? ?: return null
        val json = try {
            api.account(token)
        } catch (e: InboxException) {
            if (e.code == "bad_token") expireSession(state.timestamp)
            throw e
        }
        if (accountState.timestamp == state.timestamp) applyAccount(json)
        return json
    }

    /** Settings' account section: the account asked anew from the backend (else the last answer), shown in state. */
    suspend fun loadAccountInfo(state: MutableValue) {
        try {
            refreshAccount()
        } catch (e: InboxException) {
            // Offline or refused: the last answer stays.
        }
        state.value = accountInfo()
    }

    /** On start: the stored session is checked with the backend (the app keeps it offline). */
    suspend fun resolveSignInSession(): Any? {
        if (!isSignedIn()) return null
        return try {
            refreshAccount()
        } catch (e: InboxException) {
            if (e.status == 0) null else throw e
        }
    }

    /** Java form of a re-check started with a version; completion receives the account. */
    fun linkLogin(version: Long, completion: KotlinContinuation<Any?>, unused: Any?): Any? {
        val block: suspend () -> Any? = {
            if (version == 0L || version == accountState.timestamp) resolveSignInSession() else null
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    /** The session of revision ended at the backend (bad_token): signs out if it is still current. */
    fun expireSession(revision: Long) {
        if (accountState.timestamp != revision || !isSignedIn()) return
        revisionGuard.runSerialized(SignOutAction(this, 0))
    }

    /** The session as screens read it: its credentials (the token) and the user. */
    class Session(@JvmField val credentials: String?, @JvmField val userId: String?)

    val session: Session get() = accountState.let { Session(it.appVersion as String?, it.token as String?) }

    // Email, identities, trial.

    /** verifyEmailCode for the session with credentials (which must still be the current one). */
    suspend fun verifyEmailCode(credentials: String?, unused: String?, code: String) {
        if (credentials == null || credentials != token()) throw InboxException(401, "bad_token", null)
        verifyEmailCode(code)
    }

    /** linkGoogle for the session with credentials. */
    suspend fun linkAccount(credentials: String?, idToken: String) {
        if (credentials == null || credentials != token()) throw InboxException(401, "bad_token", null)
        linkGoogle(idToken)
    }

    suspend fun verifyEmailCode(code: String) {
        val trimmed = code.trim()
        if (trimmed.isEmpty()) throw InboxException(400, "bad_email_code", null)
        applyAccount(requireApi().verifyEmailCode(requireToken(), trimmed))
    }

    suspend fun resendEmailCode() {
        requireApi().resendEmailCode(requireToken())
    }

    /** Links a Google identity to the signed-in account. */
    suspend fun linkGoogle(idToken: String) {
        applyAccount(requireApi().linkGoogle(requireToken(), idToken))
    }

    /** Removes a sign-in method; the backend keeps at least one. */
    suspend fun unlinkIdentity(provider: String) {
        applyAccount(requireApi().unlinkIdentity(requireToken(), provider))
    }

    /** The sign-in methods of the account: [{provider, email}]. */
    fun identities(): List<JSONObject> {
        val list = account()?.optJSONArray("identities") ?: return emptyList()
        return (0 until list.length()).mapNotNull { list.optJSONObject(it) }
    }

    /**
     * Asks the backend for this account's trial (trial {token}), or, signed out, for a trial
     * account for this device (trial {device_id}, which answers with a session). The backend alone
     * decides whether one is granted; the answer's account (with its balance) is shown. Failures are logged and shown,
     * not thrown.
     */
    suspend fun claimTrial() {
        val api = api ?: return
        try {
            val token = token()
            if (token == null) {
                // Signed out: the trial opens a new account for this device (trial {device_id}).
                signInWith { AuthResult.parse(api.call("trial", null, "device_id" to deviceId())) }
                return
            }
            val json = api.claimTrial(token)
            val account = json.optJSONObject("account") ?: json.takeIf { it.has("user") }
            account?.let { applyAccount(it) }
            if (json.has("balance") && !json.isNull("balance")) updateBalanceRemaining(json.optLong("balance"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.warn("account", "trial claim failed: ${e.message}")
            errorFlow.assign(e.message)
        }
    }

    /** The data on this device as the login screen shows it: whose it is, and whether it is to be adopted. */
    fun recoveryState(): RecoveryState? {
        val owner = localOwner ?: return null
        return RecoveryState(owner, accountPrefs.getBoolean("local_data_account_adoption_approved", false))
    }

    /** recoveryState() for the login screen, which shows each change (armed or not). */
    @JvmField val recoveryFlow = kotlinx.coroutines.flow.MutableStateFlow<RecoveryState?>(null)

    /** Marks (or unmarks) the data on this device for adoption by the account signed in next. */
    fun armLocalDataRecovery(armed: Boolean) {
        accountPrefs.edit().putBoolean("local_data_account_adoption_approved", armed).commit()
        recoveryFlow.value = recoveryState()
    }

    // The restore key (see RetryState): calls for the signed-in account; failures as ApiException.

    private suspend fun restoreCall(op: String, vararg fields: Pair<String, Any?>): JSONObject =
        try {
            requireApi().call(op, requireToken(), *fields)
        } catch (e: InboxException) {
            throw ApiException.from(e, op)
        }

    override suspend fun store(key: String, wrappedKey: String) {
        restoreCall("restore_key_store", "key" to key, "wrapped_key" to wrappedKey)
    }

    override suspend fun revokeRestoreKey(key: String) {
        restoreCall("restore_key_revoke", "key" to key)
    }

    override suspend fun assertRestoreKey(key: String): RestoreBundle =
        RestoreBundle.fromJson(restoreCall("restore_key_assert", "key" to key))

    override suspend fun challengeRestoreKey(key: String): String? {
        val json = restoreCall("restore_key_challenge", "key" to key)
        return if (json.isNull("key")) null else json.optString("key").ifBlank { null }
    }

    /** The wrapped restore key the signed-in account kept at the backend, or null (w6). */
    override suspend fun f0(): String? {
        val json = restoreCall("restore_key_challenge")
        return if (json.isNull("wrapped_key")) null else json.optString("wrapped_key").ifBlank { null }
    }

    // Saved accounts and sign-out.

    private fun savedAccountsJson(): JSONArray =
        runCatching { JSONArray(accountPrefs.getString("saved_accounts", "[]")) }.getOrElse { JSONArray() }

    /** The accounts signed in on this device before, newest last. */
    fun savedAccounts(): List<SavedAccount> {
        val list = savedAccountsJson()
        return (0 until list.length()).mapNotNull { i ->
            val entry = list.optJSONObject(i) ?: return@mapNotNull null
            val user = entry.optString("user")
            if (user.isBlank()) null else SavedAccount(user, entry.optString("email").ifBlank { null })
        }
    }

    /** Signs in to a saved account with the session kept for it; a rejected session is forgotten. */
    suspend fun switchTo(user: String) {
        val api = requireApi()
        val list = savedAccountsJson()
        val entry = (0 until list.length()).mapNotNull { list.optJSONObject(it) }.firstOrNull { it.optString("user") == user }
            ?: throw InboxException(401, "bad_token", null)
        val token = entry.optString("token")
        try {
            signInWith { AuthResult(token, api.account(token), false) }
        } catch (e: InboxException) {
            if (e.code == "bad_token") forget(user)
            throw e
        }
    }

    /** Drops a saved account. */
    fun forget(user: String) {
        synchronized(lock) {
            val list = savedAccountsJson()
            val kept = JSONArray()
            for (i in 0 until list.length()) {
                val entry = list.optJSONObject(i) ?: continue
                if (entry.optString("user") != user) kept.put(entry)
            }
            accountPrefs.edit().putString("saved_accounts", kept.toString()).commit()
        }
    }

    /** Signs out here and tells the backend (once, without waiting). */
    fun signOut() {
        val token = token()
        revisionGuard.runSerialized(SignOutAction(this, 1))
        val api = api
        if (token != null && api != null) {
            scope.launch {
                runCatching { api.signOut(token) }
            }
        }
    }

    /**
     * Leaves the account here to sign in to another: its session stays saved (not signed out at
     * the backend), so the sign-in screen offers it again.
     */
    fun switchAccount() {
        revisionGuard.runSerialized(SignOutAction(this, 2))
    }

    /**
     * Clears the session; called under the guard's lock by [SignOutAction]. Unless the user only
     * switches account, the session kept for switching is dropped too: it was signed out at the
     * backend, or the backend rejected it.
     */
    @JvmOverloads
    fun clearSession(forget: Boolean = true) {
        val revision = RequestGuard.nextToken(revisionGuard.currentToken)
        val user = username()
        synchronized(lock) {
            val editor = accountPrefs.edit()
                .remove("account_token")
                .remove("account_username")
                .remove("account_json")
                .putLong("account_auth_revision", revision)
            if (!editor.commit()) AppLogger.warn("account", "could not clear the stored session")
        }
        if (user != null && forget) forget(user)
        identityBinder.bind(null)
        pendingSession = null
        pendingSignInJob?.cancel(null)
        pendingSignInJob = null
        applySession(TokenInfo(0, revision, null, null))
        accountFlow.value = null
        balanceFlow.value = null
        usernameFlow.assign(null)
        settingsFreshFlow.updateState(null, false)
    }

    // Settings markers: settings changed here that the backend has not confirmed yet.

    /** The stored marker of owner, or null. */
    fun loadMarker(owner: String?): SettingsMarker? {
        if (owner == null) return null
        return decodeMarker(accountPrefs.getString(settingsDirtyKey(owner), null))
    }

    /** The same, as a check after a write reads it. */
    fun loadSavedMarker(owner: String?): SettingsMarker? = synchronized(lock) { loadMarker(owner) }

    /** The marker stored for owner, or null. */
    fun readMarker(owner: String?): SettingsMarker? = loadSavedMarker(owner)

    /**
     * The settings as they are to be sent: the backup choice (when mutated) over the current
     * revision, for the signed-in user; null while signed out.
     */
    fun buildSettingsPayload(backupEnabled: Boolean, mutatesBackup: Boolean): SettingsPayload? {
        val owner = username() ?: return null
        val body = JSONObject().put("prefs", JSONObject().put("backupEnabled", backupEnabled))
        return SettingsPayload(owner, accountState.timestamp, body.toString(), if (mutatesBackup) backupEnabled else null)
    }

    /** Stores payload as the owner's dirty marker; the plan to push, or null if it was not written. */
    fun writePendingSettings(payload: SettingsPayload): SettingsPlan? = synchronized(lock) {
        val previous = loadMarker(payload.owner)
        val plan = SettingsPlan(
            payload.owner, payload.revision, settingsRevision, previous?.body, payload.body,
            payload.backupValue, settingsRevision,
        )
        val written = accountPrefs.edit()
            .putString(settingsDirtyKey(payload.owner), encodeMarker(plan))
            .putString("settings_dirty_owner", payload.owner)
            .commit()
        if (written) plan else null
    }

    /**
     * Fetches the account's settings (settings_pull) and applies them unless settings changed here
     * are still waiting to be sent; then the settings count as fresh.
     */
    suspend fun pullSettings() {
        val api = api ?: return
        val state = accountState
        val token = state.appVersion as String? ?: return
        val owner = state.token as String? ?: return
        val json = api.call("settings_pull", token)
        if (accountState.timestamp != state.timestamp) return
        val body = json.optJSONObject("settings") ?: json
        val backupRevision = parseBackupRevision(json)
        if (loadSavedMarker(owner) == null) {
            applyRemoteSettings(body, backupRevision)
            settingsFreshFlow.updateState(null, true)
        } else {
            pushSettings()
        }
        errorFlow.assign(appContext.getString(app.galdario.R.string.sync_ok))
    }

    /**
     * Sends the settings changed here (the owner's marker) with settings_push; when the backend
     * takes them the marker is cleared, unless it changed meanwhile.
     */
    suspend fun pushSettings() {
        val api = api ?: return
        val state = accountState
        val token = state.appVersion as String? ?: return
        val owner = state.token as String? ?: return
        val marker = loadSavedMarker(owner) ?: return
        val json = api.call(
            "settings_push", token,
            "expected_revision" to marker.backupRevision,
            "settings" to JSONObject(marker.body),
        )
        val backupRevision = parseBackupRevision(json)
        val cleared = synchronized(lock) {
            if (matchesSettings(marker, loadMarker(owner))) {
                val editor = accountPrefs.edit().remove(settingsDirtyKey(owner))
                if (accountPrefs.getString("settings_dirty_owner", null) == owner) clearDirtyMarkers(editor)
                editor.commit()
            } else {
                false
            }
        }
        if (cleared) {
            applyRemoteSettings(json.optJSONObject("settings") ?: JSONObject(marker.body), backupRevision)
        }
        settingsFreshFlow.updateState(null, cleared)
    }

    /** Settings from the backend: the backup choice they carry is applied here. */
    fun applyRemoteSettings(body: JSONObject, backupRevision: Long?) {
        if (backupRevision != null) settingsRevision = backupRevision
        val prefs = body.optJSONObject("prefs")
        if (prefs != null && prefs.has("backupEnabled")) {
            accountPrefs.edit().putBoolean("backup_enabled", prefs.optBoolean("backupEnabled")).apply()
        }
    }

    companion object {
        /** The app's encrypted preferences file name, as AppActionTask opens mn_account and av_oauth. */
        @JvmStatic
        fun securePrefs(context: Context, name: String): SharedPreferences {
            val options = KeyOptions()
            options.applyDefaults()
            return AnalyticsContextHelper.getSharedPreferences(context.applicationContext ?: context, name, KeyStoreHelper.buildKey(options))
        }

        /** The preference key of owner's settings marker. */
        @JvmStatic
        fun settingsDirtyKey(owner: String?): String = "settings_dirty_" + (owner ?: "")

        /** Removes the global dirty-owner entry. */
        @JvmStatic
        fun clearDirtyMarkers(editor: SharedPreferences.Editor): SharedPreferences.Editor = editor.remove("settings_dirty_owner")

        /** Whether marker still records exactly these settings. */
        @JvmStatic
        fun matchesSettings(settings: SettingsMarker?, marker: SettingsMarker?): Boolean =
            settings != null && marker != null &&
                settings.owner == marker.owner &&
                settings.revision == marker.revision &&
                settings.body == marker.body &&
                settings.backupValue == marker.backupValue &&
                settings.backupRevision == marker.backupRevision

        /** Whether marker still records the settings of record. */
        @JvmStatic
        fun matchesSettings(record: SettingsRecord?, marker: SettingsMarker?): Boolean =
            record != null && marker != null &&
                record.owner == marker.owner &&
                record.revision == marker.revision &&
                record.body == marker.body &&
                record.backupRevision == marker.backupRevision &&
                (record.hasBackupMutation == true) == marker.hasBackupMutation

        /** The backup revision a settings answer carries (backupRevision, else revision), or 0. */
        @JvmStatic
        fun parseBackupRevision(body: JSONObject?): Long {
            if (body == null) return 0L
            if (body.has("backupRevision")) return body.optLong("backupRevision")
            return body.optLong("revision")
        }

        /** The stored form of a marker (format 2). */
        @JvmStatic
        fun encodeMarker(marker: SettingsMarker): String =
            JSONObject()
                .put("v", 2)
                .put("owner", marker.owner)
                .put("revision", marker.revision)
                .put("body", marker.body)
                .put("hasBackupMutation", marker.hasBackupMutation)
                .put("backupValue", marker.backupValue ?: false)
                .put("backupRevision", marker.backupRevision)
                .toString()

        /** A stored marker, or null when there is none or it is not format 2. */
        @JvmStatic
        fun decodeMarker(text: String?): SettingsMarker? {
            if (text == null) return null
            val json = runCatching { JSONObject(text) }.getOrNull() ?: return null
            if (json.optInt("v") != 2) return null
            val mutation = json.optBoolean("hasBackupMutation")
            return SettingsMarker(
                json.optString("owner"),
                json.optLong("revision"),
                json.optString("body"),
                if (mutation) json.optBoolean("backupValue") else null,
                json.optLong("backupRevision"),
                mutation,
            )
        }
    }
}
