package unnamed

/** Why a sign-in, link or account step was refused before it ran. */
enum class SignInError {
    /** Another account step is running. */
    IN_PROGRESS,

    /** The account state moved on since the step was started. */
    STALE,
}

/** A refused account step; see [SignInError]. */
open class SignInException(@JvmField val status: SignInError) : IllegalStateException(
    when (status) {
        SignInError.IN_PROGRESS -> "Another account change is in progress."
        SignInError.STALE -> "The account changed; try again."
    }
)

// The same reason and failure under the names other callers give them.
typealias Reason = SignInError
typealias OAuthStatus = SignInError
typealias StaleReason = SignInError
typealias BusyException = SignInException
typealias OAuthStateException = SignInException
typealias StaleRequestException = SignInException
