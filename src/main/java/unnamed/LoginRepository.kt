package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.galdario.GaldaRioApp
import app.galdario.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** A sign-in the login screen asked for: a user name and password, or an access link's code. */
class PendingResult(
    @JvmField val username: String?,
    @JvmField val password: String?,
    @JvmField val accessCode: String?,
)

/**
 * The login screen's sign-ins. Each one runs on the screen's scope against the app's account
 * ([AccountSyncManager]): the busy state is set while it runs, and a failure becomes the text the
 * screen shows (wrong credentials, too many attempts, already used link, no connection...).
 */
class LoginRepository(private val app: GaldaRioApp) {
    /** The last sign-in asked for, kept so it can be tried again. */
    @JvmField var pendingResult: PendingResult? = null

    /** Runs the pending sign-in; retry keeps it for another try when it fails. */
    suspend fun performLogin(retry: Boolean): Any? {
        val pending = pendingResult ?: return null
        val accounts = app.accountSync()
        try {
            val code = pending.accessCode
            if (code != null) {
                accounts.redeemAccessLink(code)
            } else {
                accounts.signIn(pending.username ?: "", pending.password ?: "")
            }
            pendingResult = null
        } catch (e: Exception) {
            if (!retry) pendingResult = null
            throw e
        }
        return Unit
    }

    companion object {
        /**
         * Signs in with the user name and password in the fields. Empty fields are refused here,
         * before any request; errors go to error, busy is true while it runs.
         */
        @JvmStatic
        fun signIn(
            app: GaldaRioApp,
            scope: CoroutineScope,
            context: Context,
            username: ValueState<*>,
            password: ValueState<*>,
            error: ValueState<Any?>,
            busy: ValueState<Any?>?,
        ): Job? {
            val user = (username.value as String? ?: "").trim()
            val secret = password.value as String? ?: ""
            if (user.isEmpty() || secret.isEmpty()) {
                error.value = context.getString(R.string.wrong_credentials)
                return null
            }
            val repository = LoginRepository(app)
            repository.pendingResult = PendingResult(user, secret, null)
            return run(scope, context, error, busy) {
                repository.performLogin(false)
                password.clear()
            }
        }

        /**
         * Opens an access link pasted on the login screen: its code is checked against the
         * links handled before (a used link is refused here), then redeemed.
         */
        @JvmStatic
        fun openAccessLink(
            app: GaldaRioApp,
            scope: CoroutineScope,
            context: Context,
            url: String?,
            error: ValueState<Any?>,
            busy: ValueState<Any?>?,
            input: ValueState<*>?,
        ): Job? {
            val code = accessCode(url)
            if (code == null) {
                error.value = context.getString(R.string.link_not_a_link)
                return null
            }
            val action = TermsUtils.resolveAction(false, AccessLinkReplayGuard(context).checkReplay(code))
            if (action == AccessLinkAction.IGNORE) return null
            if (action == AccessLinkAction.ALREADY_HANDLED) {
                error.value = context.getString(R.string.access_link_already_used)
                return null
            }
            val repository = LoginRepository(app)
            repository.pendingResult = PendingResult(null, null, code)
            return run(scope, context, error, busy) {
                repository.performLogin(false)
                input?.clear()
            }
        }

        /** Signs in to a saved account and marks it selected. */
        @JvmStatic
        fun switchAccount(
            app: GaldaRioApp,
            scope: CoroutineScope,
            context: Context,
            account: SavedAccount,
            selected: ValueState<Any?>?,
            error: ValueState<Any?>,
        ): Job? {
            selected?.value = account
            return run(scope, context, error, null) {
                app.accountSync().switchTo(account.user)
            }
        }

        /**
         * Shows each "access link already used" notice (AccessLinkStore.shared, posted when a used
         * link arrives) in the sign-in screen's snackbar; showing one clears it.
         */
        @JvmStatic
        suspend fun showUsedLinkNotices(snackbar: LoadCoordinator, context: Context) {
            AccessLinkStore.shared.filterNotNull().collect(EngineEventCollector(snackbar, 6, context))
        }

        /** The code of an access link https://links.example/a#CODE (or the bare code), or null. */
        @JvmStatic
        fun accessCode(url: String?): String? {
            val text = url?.trim() ?: return null
            if (text.isEmpty()) return null
            val candidate = if (text.contains("://")) {
                val uri = Uri.parse(text)
                if (uri.scheme != "https" || uri.host != "links.example" || uri.path?.trimEnd('/') != "/a") return null
                uri.fragment?.trim() ?: return null
            } else {
                text
            }
            return if (AccessLinks.codePattern.c(candidate)) candidate else null
        }

        /** The providers the backend offers (none when it cannot be asked). */
        @JvmStatic
        suspend fun loadSignInOptions(app: GaldaRioApp, options: ValueState<Any?>) {
            try {
                options.value = app.api?.signInOptions() ?: return
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.warn("login", "sign-in options not loaded: ${e.message}")
            }
        }

        /** A provider's row: its sign-in (MultiStateSuspendLambda case 3); a failure's text goes to error, busy is true meanwhile. */
        @JvmStatic
        fun startProvider(app: GaldaRioApp, scope: CoroutineScope, context: Context, option: SignInOption, error: ValueState<Any?>,
                          launcher: SignInLauncher, busy: ValueState<Any?>): Job =
            scope.launch {
                MultiStateSuspendLambda(option.id, app, context, error as MutableState<*>, launcher, busy as MutableState<*>, null).invoke(this)
            }

        /**
         * The device's Google sign-in: with the backend's nonce and client id, Credential Manager's id token goes to the
         * app's SignInCoordinator, whose collector ([finishGoogleSignIns]) signs in with it. No credential on the device
         * shows the no-account text in error.
         */
        @JvmStatic
        fun googleLauncher(app: GaldaRioApp, scope: CoroutineScope, context: Context, error: ValueState<Any?>): SignInLauncher =
            SignInLauncher {
                scope.launch {
                    val coordinator = app.signInCoordinator()
                    var attempt: SignInAttempt? = null
                    try {
                        val nonce = (app.api ?: throw UnrecoverableException("Accounts are not configured in this build.")).googleNonce()
                        attempt = coordinator.begin(nonce.optString("nonce_id"), false)
                        val idToken = DocumentUtils(0).getCredential(context, nonce.optString("client_id"), nonce.optString("nonce"), false)
                        if (idToken != null) {
                            coordinator.deliver(attempt.requestId, idToken)
                        } else {
                            coordinator.finish(attempt)
                            error.value = context.getString(R.string.signin_google_no_account)
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        attempt?.let { coordinator.finish(it) }
                        error.value = loginErrorMessage(e, context)
                    }
                }
            }

        /** Finishes each Google credential the device returns (GoogleSignInHandler kind 6); its failure's text goes to error. */
        @JvmStatic
        suspend fun finishGoogleSignIns(app: GaldaRioApp, context: Context, error: ValueState<Any?>) {
            (app.signInCoordinator().link as SignInLink).requestFlow.filterNotNull().collect(GoogleSignInHandler(app, context, error, 6))
        }

        /** The text the login screen shows for a failed sign-in. */
        @JvmStatic
        fun loginErrorMessage(error: Throwable, context: Context): String {
            val code = (error as? InboxException)?.code
            if (code == "link_used" || code == "access_link_used") return context.getString(R.string.access_link_already_used)
            return when (ErrorClassifier.classifyError(error)) {
                ErrorInfo.BadCredentials -> context.getString(R.string.wrong_credentials)
                ErrorInfo.RateLimited -> context.getString(R.string.too_many_attempts)
                ErrorInfo.NotSignedIn -> context.getString(R.string.session_expired)
                ErrorInfo.SignInFailed, ErrorInfo.NoProviderAccount -> context.getString(R.string.sign_in_failed)
                else -> ErrorMessages.describe(error, context, null)
            }
        }

        private fun ValueState<*>.clear() {
            @Suppress("UNCHECKED_CAST")
            (this as ValueState<Any?>).value = ""
        }

        private fun run(
            scope: CoroutineScope,
            context: Context,
            error: ValueState<Any?>,
            busy: ValueState<Any?>?,
            block: suspend () -> Unit,
        ): Job {
            error.value = null
            busy?.value = true
            return scope.launch {
                try {
                    block()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppLogger.warn("login", "sign-in failed: ${e.message}")
                    error.value = loginErrorMessage(e, context)
                } finally {
                    busy?.value = false
                }
            }
        }
    }
}
