package unnamed

/**
 * A backend call that failed with an answer (or, with status 0, without one): the HTTP status,
 * the server's error code, and the op or purpose it belonged to. Callers read the parts under
 * several names: code/httpStatus for the status, error/errorCode/serverCode for the server code.
 */
open class ApiException @JvmOverloads constructor(
    @JvmField val error: String?,
    @JvmField val code: Int,
    @JvmField val op: String?,
    cause: Throwable? = null,
) : RuntimeException(describe(error, code, op), cause) {

    val httpStatus: Int get() = code
    val errorCode: String? get() = error
    val serverCode: String? get() = error

    companion object {
        private fun describe(error: String?, code: Int, op: String?): String =
            buildString {
                append("HTTP ").append(code)
                if (!error.isNullOrBlank()) append(' ').append(error)
                if (!op.isNullOrBlank()) append(" (").append(op).append(')')
            }

        /** The same failure of a backend op (an InboxException), under this type. */
        @JvmStatic
        fun from(failure: InboxException, op: String?): ApiException =
            ApiException(failure.code?.ifBlank { null }, failure.status, op, failure)
    }
}
