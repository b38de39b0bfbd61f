package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.galdario.GaldaRioApp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The running application, for code that has no other way to it. */
internal fun app(): GaldaRioApp = GaldaRioApp.get()

/**
 * Browser sign-in and identity linking, from the button to the session:
 *
 * 1. [start] (or OAuthSignInHelper.startSignIn) asks the backend for the provider's URL
 *    (oauth_start), keeps the attempt in [OAuthHost] (av_oauth: provider, verifier, state,
 *    handoff, link, auth_revision) and opens the URL in a Custom Tab.
 * 2. The provider returns to https://links.example/oauth#code=..&state=.. (MainActivity hands it
 *    to GaldaRioApp.getOAuth()), or the code is collected from the handoff on resume
 *    (OAuthSignInHelper.pollHandoffAnswer). Either way [OAuthHost.acceptHandoffAnswer] keeps it.
 * 3. The watcher started by [OAuthHost.start] sees the answer and runs [OAuthFinishTask]: the
 *    backend turns code and verifier into a session (oauth_finish), retried while the outcome is
 *    uncertain, and the attempt is cleared ([OAuthSteps.complete]).
 */
object OAuthFlow {
    /**
     * Starts a sign-in with provider ("google" goes through the device's sign-in, launcher; any
     * other provider through the browser). statusState receives an error text (or null), busy
     * is true while the start runs. When someone is signed in the provider is linked instead.
     */
    suspend fun start(
        app: GaldaRioApp,
        context: Context,
        statusState: MutableState<Any?>,
        launcher: SignInLauncher,
        busy: MutableState<Any?>,
        provider: String,
    ) {
        statusState.value = null
        busy.value = true
        try {
            if (provider == "google") {
                launcher.launch(provider)
            } else {
                val accounts = app.accountSync()
                val linkVersion = if (accounts.isSignedIn()) accounts.accountState.stateVersion else null
                OAuthSignInHelper.startSignIn(context, provider, linkVersion)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            statusState.value = ErrorMessages.forException(e, context, null)
        } finally {
            busy.value = false
        }
    }
}

/** A browser sign-in under way, as [OAuthHost] keeps it. */
data class PendingOAuth(
    @JvmField val provider: String,
    @JvmField val state: String,
    @JvmField val verifier: String,
    @JvmField val handoffId: String,
    @JvmField val handoffSecret: String,
    @JvmField val linking: Boolean,
    /** The auth revision the attempt began under; the finish fails STALE if it moved. */
    @JvmField val accountId: Long,
    @JvmField val startedAt: Long,
)

/** The provider's answer to an attempt: a code for its state. */
data class OAuthCallback(@JvmField val code: String, @JvmField val state: String)

/**
 * Keeps the browser sign-in under way in the av_oauth preferences, so it survives the app being
 * stopped while the browser is open, and the answer that came back for it.
 */
class OAuthHost(private val prefsSource: () -> Any?) {
    /** With the sign-in preferences of this build (av_oauth, encrypted). */
    constructor(context: Context) : this({ AccountSyncManager.securePrefs(context, "av_oauth") })

    private val store: SharedPreferences by lazy { prefsSource() as SharedPreferences }

    private val callback = MutableStateFlow<OAuthCallback?>(null)

    /** The answer collected for the pending attempt and not yet used. */
    val pendingAuthCallback: StateFlow<OAuthCallback?> get() = callback

    /** The part the UI reads (the same object). */
    val uiState: OAuthHost get() = this

    private var watcher: Job? = null

    fun prefs(): SharedPreferences = store

    /** The attempt under way, or null (none, or older than an hour). */
    @Synchronized
    fun pendingSignIn(): PendingOAuth? {
        val state = store.getString("state", null) ?: return null
        val verifier = store.getString("verifier", null) ?: return null
        val startedAt = store.getLong("started_at", 0L)
        if (System.currentTimeMillis() - startedAt > MAX_AGE_MS) {
            clearPendingSignIn(state)
            return null
        }
        return PendingOAuth(
            store.getString("provider", "") ?: "",
            state,
            verifier,
            store.getString("handoff_id", "") ?: "",
            store.getString("handoff_secret", "") ?: "",
            store.getBoolean("link", false),
            store.getLong("auth_revision", 0L),
            startedAt,
        )
    }

    /** The same, as the finish reads it. */
    fun pending(): PendingOAuth? = pendingSignIn()

    /** Forgets the answer shown for an earlier attempt. */
    @Synchronized
    fun clearPendingAuthAnswer() {
        callback.value = null
    }

    /** Ends the attempt with state (a newer attempt is left alone). */
    @Synchronized
    fun clearPendingSignIn(state: String?) {
        val current = store.getString("state", null)
        if (current != null && state != null && current != state) return
        store.edit().clear().commit()
        if (callback.value?.state == state || state == null) callback.value = null
    }

    /** The same, as the finish calls it. */
    fun clear(state: String?) = clearPendingSignIn(state)

    /**
     * Keeps code as the answer of the attempt with state. False when there is no such attempt, or
     * the answer could not be stored.
     */
    @Synchronized
    fun acceptHandoffAnswer(code: String, state: String): Boolean {
        val pending = pendingSignIn() ?: return false
        if (pending.state != state || code.isBlank()) return false
        val stored = store.edit().putString("answer_code", code).putString("answer_state", state).commit()
        if (!stored) return false
        callback.value = OAuthCallback(code, state)
        return true
    }

    /**
     * Watches for answers on the app's scope: browser returns (GaldaRioApp.getOAuth()) are taken
     * for the pending attempt, and each answer is finished with [OAuthFinishTask]. An answer
     * stored before the app stopped is finished on start.
     */
    @Synchronized
    fun start(app: GaldaRioApp) {
        if (watcher != null) return
        val pending = pendingSignIn()
        val code = store.getString("answer_code", null)
        if (pending != null && code != null && store.getString("answer_state", null) == pending.state) {
            callback.value = OAuthCallback(code, pending.state)
        }
        watcher = app.appScope.launch {
            launch {
                app.getOAuth().answer.collect { value ->
                    val answer = value as? OAuthOneHit.Answer ?: return@collect
                    val attempt = pendingSignIn() ?: return@collect
                    val taken = app.getOAuth().take(attempt.state) ?: return@collect
                    if (taken.failed) {
                        AppLogger.warn("oauth", "provider refused the sign-in")
                        lastError.value = InboxException(400, "oauth_failed", null)
                        clearPendingSignIn(taken.state)
                    } else if (!acceptHandoffAnswer(taken.code, taken.state)) {
                        AppLogger.warn("oauth", "browser answer was not durably accepted")
                    }
                    answer.hashCode()
                }
            }
            callback.collect { answer ->
                if (answer == null) return@collect
                val attempt = pendingSignIn()
                if (attempt == null || attempt.state != answer.state) return@collect
                val error = OAuthFinishTask(app, answer, attempt).run()
                lastError.value = error
                if (error != null) AppLogger.warn("oauth", "provider sign-in failed: ${error.message}")
            }
        }
    }

    /** The error of the last finished attempt (null when it succeeded), for the UI. */
    @JvmField val lastError = MutableStateFlow<Exception?>(null)

    companion object {
        const val MAX_AGE_MS = 60L * 60L * 1000L
    }
}

/** The finishing steps of [OAuthFinishTask]. */
object OAuthSteps {
    /** The attempt with state is over (signed in, linked, or failed for good). */
    fun complete(app: GaldaRioApp, state: String) {
        app.host().clearPendingSignIn(state)
    }

    /** Waits until condition holds. */
    suspend fun awaitCondition(condition: SessionSettled) {
        condition.flow.first { condition.test(it) }
    }
}

/** Holds when the account's busy flow shows no change running (kind 0). */
class SessionSettled(@JvmField val flow: StateFlow<Boolean>, @JvmField val kind: Int) {
    fun test(busy: Boolean): Boolean = !busy
}

/** Whether a failed finish is tried again. */
enum class RetryDecision { RETRY, TERMINAL }

object RetryPolicy {
    /** Backend codes that no retry can change. */
    @JvmField
    val terminalCodes: Set<String> = setOf(
        "bad_request", "bad_credentials", "bad_token", "no_account", "identity_taken",
        "oauth_expired", "oauth_bad_nonce", "oauth_bad_audience", "oauth_bad_state",
        "could_not_create", "account_disabled",
    )
}

/** A failure no retry can mend (for example accounts not configured in this build). */
class UnrecoverableException(message: String) : IllegalStateException(message)

/** Starts the device's own sign-in for a provider (Google through Credential Manager). */
fun interface SignInLauncher {
    fun launch(provider: String)
}
