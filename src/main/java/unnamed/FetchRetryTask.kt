/*
 * Finishes a pending OAuth link or sign-in and keeps retrying until the call succeeds, the stored
 * pending entry disappears or changes, or the failure is judged terminal. Each pass re-reads the
 * OAuth store and calls the auth client. On failure, the pass walks the error's cause chain to
 * classify it, then either waits with backoff or completes the flow. The result is null on success
 * or when another flow has taken over; otherwise it is the error that ended the flow.
 */
package unnamed

import app.galdario.GaldaRioApp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

class OAuthFinishTask(
    private val app: GaldaRioApp,
    private val callback: OAuthCallback,
    private val pending: PendingOAuth,
) {
    suspend fun run(): Exception? {
        var lastError: Exception? = null
        var attempt = 0
        var oauthRetries = 0
        while (true) {
            val current = app.oauthStore().pending()
            // Checked again on every pass, so an entry removed during a backoff delay ends the
            // loop with the last retried error instead of another attempt.
            if (current == null) {
                app.oauthStore().clear(callback.state)
                return lastError
            }
            // A different state means the stored flow no longer belongs to this callback, so the
            // task clears it and reports no error.
            if (current.state != callback.state) {
                app.oauthStore().clear(callback.state)
                return null
            }
            val error: Exception
            try {
                while (true) {
                    try {
                        if (pending.linking) {
                            app.authClient().finishLink(pending.accountId, callback.code, pending.verifier, callback.state)
                        } else {
                            app.authClient().finishSignIn(pending.accountId, callback.code, pending.verifier, callback.state)
                        }
                        break
                    } catch (e: OAuthStateException) {
                        // Only IN_PROGRESS is waited out here; any other status leaves the inner
                        // loop and goes to the classification below.
                        if (e.status != OAuthStatus.IN_PROGRESS) {
                            throw e
                        }
                        // Another finish is still running; wait for it and try again.
                        OAuthSteps.awaitCondition(SessionSettled(app.authClient().sessionEvents, 0))
                    }
                }
                OAuthSteps.complete(app, callback.state)
                return null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error = e
            }

            val apiError = error as? ApiException
            val oauthFailed = apiError?.errorCode == "oauth_failed"
            // Holds the error and every cause beneath it, outermost first; the checks below act on
            // the first match in this order.
            val causes = generateSequence<Throwable>(error) { it.cause }.toList()
            var decision = RetryDecision.TERMINAL
            if (!causes.any { it is UnrecoverableException }) {
                val stateError = causes.filterIsInstance<OAuthStateException>().firstOrNull()
                if (stateError != null) {
                    if (stateError.status != OAuthStatus.STALE) {
                        decision = RetryDecision.RETRY
                    }
                } else {
                    val apiCause = causes.filterIsInstance<ApiException>().firstOrNull()
                    if (apiCause != null) {
                        val code = apiCause.errorCode
                        val status = apiCause.httpStatus
                        // Worked cases: 500 with could_not_create is terminal; 503, 429 or status
                        // 0 retries whatever the code; 404 retries only when its code is not in
                        // RetryPolicy.terminalCodes.
                        if ((status != 500 || code != "could_not_create") &&
                            (status == 0 || setOf(408, 425, 429).contains(status) || status >= 500 ||
                                code !in RetryPolicy.terminalCodes)
                        ) {
                            decision = RetryDecision.RETRY
                        }
                    } else {
                        decision = RetryDecision.RETRY
                    }
                }
            }

            if (decision == RetryDecision.RETRY) {
                val oauthCause = generateSequence<Throwable>(error) { it.cause }
                    .filterIsInstance<ApiException>()
                    .firstOrNull()
                // A repeated client-side oauth failure is not retried again.
                val givesUp = oauthCause != null &&
                    oauthCause.errorCode == "oauth_failed" &&
                    oauthCause.httpStatus in 400..499 &&
                    !setOf(408, 425, 429).contains(oauthCause.httpStatus) &&
                    oauthRetries >= 1
                if (!givesUp) {
                    // Counted only when the outermost error carries oauth_failed, while the
                    // give-up check above searches the whole cause chain.
                    if (oauthFailed) {
                        oauthRetries++
                    }
                    AppLog.log(LogLevel.W, "oauth", "provider finish uncertain; retrying durable answer", false)
                    // Backoff by attempt number: attempt 0 waits 1s, 1 waits 2s, 2 waits 5s, 3
                    // waits 10s, and 4 or more waits 30s.
                    delay(longArrayOf(1000L, 2000L, 5000L, 10000L, 30000L)[if (attempt > 4) 4 else attempt])
                    lastError = error
                    attempt++
                    continue
                }
            }

            // Terminal failures and given-up retries both complete the flow and return the error.
            OAuthSteps.complete(app, callback.state)
            return error
        }
    }
}
