package unnamed

import android.content.Context
import app.galdario.GaldaRioApp

/**
 * Google sign-in while nobody is signed in: the id token from the device's sign-in is exchanged
 * for a session (google_sign_in). userId is the account the screen expects, when it knows one;
 * a session for another account is still taken (the backend decides whose token it is).
 */
object AccountLinker {
    suspend fun link(context: Context, idToken: String, userId: String?) {
        val accounts = (context.applicationContext as? GaldaRioApp ?: GaldaRioApp.get()).accountSync()
        accounts.signInWithGoogle(idToken, null)
        val signedIn = accounts.username()
        if (userId != null && signedIn != null && signedIn != userId) {
            AppLogger.info("account", "google sign-in opened another account than expected")
        }
    }
}
