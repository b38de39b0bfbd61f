/*
 * Begins a provider sign-in with a PKCE verifier, persists the pending attempt, and opens the
 * provider URL in a Custom Tab or, failing that, a browser. A separate polling path claims the
 * authorization code from a handoff endpoint using the persisted handoff id and secret, and hands
 * it to the host. The host object's monitor guards both the persisted state and the accepted
 * answer. drainPendingRequests collapses concurrent poll requests into one running loop.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.browser.customtabs.CustomTabsIntent
import app.galdario.GaldaRioApp
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay

/**
 * Starts a provider sign-in in a Custom Tab (falling back to the browser) and
 * collects the resulting authorization code from the handoff endpoint.
 */
object OAuthSignInHelper {
    /**
     * Returns the singleton itself, for callers that expect an instance accessor.
     */
    val instance: OAuthSignInHelper get() = this

    suspend fun startSignIn(context: Context, provider: String, expectedStateVersion: String?) {
        val app = app()
        val api = app.api ?: throw IllegalStateException("Accounts are not configured in this build.")
        if (app.accountSync().isBusy.value) throw SignInException(SignInError.IN_PROGRESS)
        val start = app.accountSync().accountState
        // A non-null expected version means link mode, which must match the current state version
        // exactly.
        val linkMode = expectedStateVersion != null
        if (linkMode && expectedStateVersion != start.stateVersion) throw SignInException(SignInError.STALE)

        val verifierBytes = ByteArray(48)
        SecureRandom().nextBytes(verifierBytes)
        // 48 random bytes encode to a 64-character unpadded URL-safe string, within the 43–128
        // length PKCE allows.
        val verifier = Base64.encodeToString(verifierBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val nonce = if (linkMode) OAuthNonce(null, null) else app.accountSync().oauthNonce()
        // S256 challenge: URL-safe Base64 of the SHA-256 of the verifier's bytes, so only the
        // stored verifier can later redeem the code.
        val challenge = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val auth = api.startOauth(provider, challenge, if (linkMode) start.stateVersion else null, nonce.nonceId, nonce.verifier)
        // Aborts if the account revision changed while startOauth was in flight, since the request
        // was built from the older state.
        if (app.accountSync().accountState.revision != start.revision) throw SignInException(SignInError.STALE)

        val host = app.host()
        synchronized(host) {
            // commit() is synchronous so failure is detected; old answer_code and answer_state are
            // removed so a previous answer cannot complete this attempt.
            if (!host.prefs().edit()
                .putString("provider", provider).putString("verifier", verifier)
                .putString("state", auth.state).putString("handoff_id", auth.handoffId)
                .putString("handoff_secret", auth.handoffSecret)
                .putBoolean("link", linkMode).putLong("auth_revision", start.revision)
                .putLong("started_at", System.currentTimeMillis())
                .remove("answer_code").remove("answer_state").commit()
            ) throw IllegalStateException("Could not persist the provider sign-in state.")
            host.uiState.clearPendingAuthAnswer()
        }

        try {
            val customTabIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .build()
            customTabIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabIntent.launchUrl(context, Uri.parse(auth.url))
        } catch (e: Exception) {
            AppLogger.w("oauth", "custom tab unavailable; trying browser fallback")
            // If the browser also fails, the just-persisted pending state is cleared and the
            // original Custom Tab exception is rethrown.
            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(auth.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                .onFailure {
                    app.host().clearPendingSignIn(auth.state)
                    throw e
                }
        }
    }

    private val pendingRequests = AtomicInteger(0)

    /**
     * Coalesces concurrent callers: the first caller runs the poll loop, later
     * callers only register a request. The loop repeats until every request
     * registered while it ran has been drained.
     */
    suspend fun drainPendingRequests() {
        // Example: the first caller moves 0→1 and polls; two callers arrive (count 3); subtracting
        // 1 leaves 2, so it polls again, then subtracting 2 leaves 0 and it returns.
        if (pendingRequests.getAndIncrement() != 0) return
        var expected = 1
        try {
            while (true) {
                pollHandoffAnswer()
                expected = pendingRequests.addAndGet(-expected)
                if (expected == 0) return
            }
        } catch (cause: Throwable) {
            // Reset so that a later caller can start a new loop.
            pendingRequests.set(0)
            throw cause
        }
    }

    suspend fun pollHandoffAnswer() {
        val app = app()
        val host = app.host()
        val pending = host.pendingSignIn() ?: return
        // Already collected.
        if (host.pendingAuthCallback.value != null) return
        if (pending.handoffId.isBlank() || pending.handoffSecret.isBlank()) return
        val api = app.api ?: return

        // Try the handoff a few times, waiting briefly between attempts.
        for (attempt in 1..4) {
            // Stop if the callback arrived in the meantime.
            if (host.pendingAuthCallback.value != null) return
            // Cancellation is rethrown so the coroutine still stops; any other failure becomes
            // null and counts as a missed attempt.
            val code = try {
                api.claimOauthHandoff(pending.handoffId, pending.handoffSecret)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (code != null) {
                // Accepted under the host lock that also guards persisting a new attempt, and tied
                // to this attempt's state value.
                val assigned = synchronized(host) { host.acceptHandoffAnswer(code, pending.state) }
                if (assigned) {
                    AppLogger.i("oauth", "code collected via handoff")
                    return
                }
                AppLogger.w("oauth", "handoff answer was not durably accepted")
            }
            // Four attempts with three 1.5 s waits, so at most 4.5 s of delay and none after the
            // last try.
            if (attempt < 4) delay(1_500)
        }
    }
}
