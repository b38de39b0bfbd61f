package unnamed

import android.content.Context
import app.galdario.R

/**
 * The message a screen shows for a failed request: the error (an ErrorInfo, or a Throwable that
 * ErrorClassifier sorts into one) picks the text; scope names the screen asking and is only
 * logged.
 */
object ErrorMessages {
    @JvmStatic
    fun describe(error: Any?, context: Context, scope: Any?): String {
        val kind = when (error) {
            is ErrorInfo -> error
            is Throwable -> ErrorClassifier.classifyError(error)
            else -> ErrorInfo.Unknown
        }
        val res = when (kind) {
            ErrorInfo.NoConnection -> R.string.err_no_connection
            ErrorInfo.TimedOut -> R.string.err_timed_out
            ErrorInfo.ServiceUnavailable -> R.string.err_service_unavailable
            ErrorInfo.RateLimited -> R.string.err_rate_limited
            ErrorInfo.NotSignedIn -> R.string.err_not_signed_in
            ErrorInfo.NoHours -> R.string.err_no_hours
            ErrorInfo.OutOfCredit -> R.string.err_out_of_credit
            ErrorInfo.LlmLimit -> R.string.err_llm_limit
            ErrorInfo.KeyRejected -> R.string.err_key_rejected
            ErrorInfo.BadCredentials, ErrorInfo.NoProviderAccount, ErrorInfo.SignInFailed -> R.string.sign_in_failed
            else -> R.string.err_unexpected
        }
        return context.getString(res)
    }

    @JvmStatic
    fun forException(error: Throwable, context: Context, scope: Any?): String = describe(error, context, scope)

    /** The database builder's failures: the built class could not be made (with its cause). */
    @JvmStatic
    fun failWithCause(message: String, cause: Throwable) {
        throw RuntimeException(message, cause)
    }

    /** The database builder's failures: a required configuration part is missing. */
    @JvmStatic
    fun failMissing(prefix: String, name: Any?, suffix: String) {
        throw IllegalArgumentException(prefix + name + suffix)
    }

    /** The database builder's failures: a configuration part was given that nothing needs. */
    @JvmStatic
    fun failUnexpected(prefix: String, value: Any?, suffix: String) {
        throw IllegalArgumentException(prefix + value + suffix)
    }
}
