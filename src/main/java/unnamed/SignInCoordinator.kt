package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

/** A Google credential the device's sign-in returned for an attempt: its id and the id token. */
data class SignInRequest(@JvmField val id: Long, @JvmField val idToken: String)

/** A Google sign-in (or link) the app asked the device for; requestId is the request it waits on. */
data class SignInAttempt(@JvmField val requestId: Long, @JvmField val nonceId: String?, @JvmField val linking: Boolean)

/** Where the device's answers arrive (requestFlow) and which one was claimed by a collector. */
class SignInLink {
    @JvmField var claimedId: Long? = null
    @JvmField val requestFlow = MutableStateFlow<SignInRequest?>(null)
}

/**
 * The Google sign-in under way: at most one attempt at a time. [begin] opens an attempt, the
 * device's credential is posted with [deliver], and the collector (GoogleSignInHandler) claims it
 * and runs [completeSignIn].
 */
class SignInCoordinator {
    @JvmField val link: Any = SignInLink()

    private var attempt: SignInAttempt? = null
    private var nextId = 0L

    @Synchronized
    fun pendingAttempt(): SignInAttempt? = attempt

    /** Opens a new attempt (replacing any other); its request id is what [deliver] must name. */
    @Synchronized
    fun begin(nonceId: String?, linking: Boolean): SignInAttempt {
        nextId++
        val opened = SignInAttempt(nextId, nonceId, linking)
        attempt = opened
        synchronized(link) { (link as SignInLink).claimedId = null }
        return opened
    }

    /** The device returned idToken for the attempt with requestId. */
    fun deliver(requestId: Long, idToken: String) {
        (link as SignInLink).requestFlow.value = SignInRequest(requestId, idToken)
    }

    /** The attempt ended (whatever its outcome). */
    @Synchronized
    fun finish(done: SignInAttempt) {
        if (attempt == done) attempt = null
    }
}

/**
 * Finishes a claimed Google sign-in: the id token signs in (google_sign_in) or, when linking, is
 * linked to the signed-in account (link_google). The failure is returned, not thrown (backend
 * codes as BackendException: no_account, identity_taken, ...); null when it succeeded.
 */
suspend fun GaldaRioApp.completeSignIn(request: SignInRequest, attempt: SignInAttempt): Exception? {
    val accounts = accountSync()
    return try {
        if (attempt.linking) accounts.linkGoogle(request.idToken) else accounts.signInWithGoogle(request.idToken, attempt.nonceId)
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: InboxException) {
        BackendException(e.message, e.status, e.code).also { it.initCause(e) }
    } catch (e: Exception) {
        e
    } finally {
        signInCoordinator().finish(attempt)
    }
}
