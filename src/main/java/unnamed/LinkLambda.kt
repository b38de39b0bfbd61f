package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * A sign-in method's Connect or Disconnect button in Settings. Linked (identity set), it unlinks
 * the provider (unlink_identity) and takes the account answer; otherwise it starts the browser
 * sign-in for the provider, which links it to the signed-in account. linking is true meanwhile;
 * a failure's text goes to error.
 */
class LinkLambda(
    private val scope: UiScope,
    private val linking: MutableValue,
    private val error: MutableValue,
    private val identity: LinkedIdentity?,
    private val app: GaldaRioApp,
    private val method: SignInMethod,
    private val context: Context,
) : Action0 {
    override fun invoke(): Any? {
        scope.launch {
            linking.value = true
            error.value = null
            try {
                val sync = app.accountSyncManager()
                if (identity != null) {
                    val token = sync.token() ?: throw InboxException(401, "bad_token", null)
                    sync.applyAccount(app.getApi().unlinkIdentity(token, method.id))
                } else {
                    val accounts = app.accountSync()
                    val linkVersion = if (accounts.isSignedIn()) accounts.accountState.stateVersion else null
                    OAuthSignInHelper.startSignIn(context, method.id, linkVersion)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = ErrorMessages.forException(e, context, null)
            } finally {
                linking.value = false
            }
        }
        return Unit
    }
}
