package unnamed

import androidx.compose.runtime.MutableState

// The screen asking for an error text, under the names callers give SessionKind.
typealias ErrorSource = SessionKind
typealias ErrorOrigin = SessionKind

/** The error texts under the name the sign-in handler gives them. */
typealias ErrorText = ErrorMessages

/** The user left a sign-in before it finished; no error is shown for it. */
open class LoginCancelledException(message: String? = "Sign-in cancelled") : java.util.concurrent.CancellationException(message)

/** The same, as the Google sign-in handler names it. */
typealias CancelledSignInException = LoginCancelledException

/** A Google id token from the device's sign-in. */
data class IdToken(@JvmField val token: String)

/** The signed-in account a screen shows. */
typealias SignedInAccount = AccountInfo

/** Ends a loading state. */
object LoadingStates {
    @JvmStatic
    fun finish(state: MutableState<Any?>) {
        state.value = false
    }
}
